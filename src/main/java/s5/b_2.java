package s5;

import common.HttpHelper;
import logging.Logger;

// 7: the server's answer to a search report.
public class b_2 implements HttpHelper.Callback<String> {

    public final int a;

    public b_2(int type) {
        a = type;
    }

    @Override
    public void onResult(String answer) {
        Logger.debug("search reported: " + answer);
    }
}
