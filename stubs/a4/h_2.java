// Stand-in for the popup library's popup info.
package a4;

import android.graphics.PointF;

public class h_2 {
    // dims the screen behind the popup unless FALSE
    public Boolean d;
    // most lines a list item shows; 0 for no limit
    public int m;
    // where an attached popup opens
    public PointF touchPoint;
}
