/*
 * Forwards the music answer unchanged to its fragment, whose onMusic also handles the null of a
 * failed request.
 */
package fragment;

import com.elleno.leso.bean.MusicBean;

import common.HttpHelper;

// 1: the music search's answer goes to the music tab.
public class MusicCallback implements HttpHelper.Callback<MusicBean> {

    public final MusicFragment fragment;
    public final int type;

    public MusicCallback(MusicFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResult(MusicBean bean) {
        fragment.onMusic(bean);
    }
}
