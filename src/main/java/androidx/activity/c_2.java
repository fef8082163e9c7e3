package androidx.activity;

public class c_2 {

    public static StringBuilder n(String text) {
        return new StringBuilder().append(text);
    }
}
