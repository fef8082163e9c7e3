package fragment;

import com.elleno.leso.bean.MusicBean;

import common.HttpHelper;

// 1: the music search's answer goes to the music tab.
public class e_2 implements HttpHelper.Callback<MusicBean> {

    public final MusicFragment a;
    public final int b;

    public e_2(MusicFragment fragment, int type) {
        a = fragment;
        b = type;
    }

    @Override
    public void onResult(MusicBean bean) {
        a.onMusic(bean);
    }
}
