/*
 * Resolves every view of the search screen once, at construction, into final fields, so callers
 * never look them up again. The views form groups: the ad slot, the album header with its turning
 * cover and song texts, the play icon and status text, the loading bar, the action button, the
 * header and index texts, and the tab indicator with its pager. Each field is null if the root has
 * no view with its id. A view whose id is found but whose class differs from the field's type
 * fails the cast at construction.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elleno.leso.R;
import com.elleno.leso.view.RotatingAlbumView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final RelativeLayout albumContainer;
    /**
     * A custom view, so the layout must declare this class, or a subclass, for the assignment to
     * hold.
     */
    public final RotatingAlbumView albumView;
    public final TextView titleText;
    public final TextView artistText;
    public final LinearLayout listContainer;
    public final ImageView playIcon;
    public final TextView statusText;
    public final ProgressBar loadingBar;
    public final ImageButton actionButton;
    public final TextView headerText;
    public final TextView indexText;
    public final MagicIndicator indicator;
    public final ViewPager2 viewPager;

    protected ActivitySearchBinding(View root) {
        super(root);
        adContainer = root.findViewById(R.id.ad_container);
        albumContainer = root.findViewById(R.id.album_container);
        albumView = root.findViewById(R.id.album_view);
        titleText = root.findViewById(R.id.title_text);
        artistText = root.findViewById(R.id.artist_text);
        listContainer = root.findViewById(R.id.list_container);
        playIcon = root.findViewById(R.id.play_icon);
        statusText = root.findViewById(R.id.status_text);
        loadingBar = root.findViewById(R.id.loading_bar);
        actionButton = root.findViewById(R.id.action_button);
        headerText = root.findViewById(R.id.header_text);
        indexText = root.findViewById(R.id.index_text);
        // The indicator and pager are separate views; a PageSelectedCallback with type 3 keeps the
        // indicator in step with the pager.
        indicator = root.findViewById(R.id.indicator);
        viewPager = root.findViewById(R.id.view_pager);
    }
}
