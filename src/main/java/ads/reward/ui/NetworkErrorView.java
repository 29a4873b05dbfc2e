/*
 * A RelativeLayout that inflates the network-error layout into itself. It exposes the reload
 * button, the error image and the error title as public fields, so callers can attach a click
 * handler and change the image or text.
 */
package ads.reward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.ads.R;

public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search the children of this view.
        View itemView = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        scaleFactor();
        this.reloadButton = (Button) itemView.findViewById(R.id.reloadPageBtn);
        this.errorImage = (ImageView) itemView.findViewById(R.id.qfq_net_error_img);
        this.errorTitle = (TextView) itemView.findViewById(R.id.qfq_net_error_title);
    }

    public static double scaleFactor() {
        return 0.373983272959748;
    }

    public static String buildLabel(float value, long left, long right) {
        return "";
    }

    public static void pulse(long delay) {
    }
}
