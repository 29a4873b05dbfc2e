/*
 * Shows a list of permission entries, each a title and a description, taken from a static list
 * that must be set before the activity opens. onCreate styles the status bar, inflates the layout
 * and wires the back button. Only when the list is non-null and non-empty does it swap the blank
 * placeholder for the RecyclerView. The adapter reads the static list on every call, so its count
 * and rows follow whatever list is stored at that moment. Tapping a row opens the system settings
 * details page for this app, and a short message appears if that launch throws.
 */
package edus6.olnrkk9.big3.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.sdk.data.model.TitledText;
import com.sample.app.R;

import java.util.List;

import ads.splash.view.OrientationActivity;

import app.ads3.AdHelper;

public class PermissionActivity extends OrientationActivity {
    /**
     * Static, so it is shared by every instance and outlives the activity; nothing here clears it
     * except passing null to the setter.
     */
    private static List<TitledText> permissionItems;

    /**
     * The reference is stored directly, so later changes to the caller's list show up in the
     * adapter's count and rows.
     */
    public static void setPermissionItems(List<TitledText> items) {
        permissionItems = items;
        scaleRatio(0.8302846483654575);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * It is called only after onCreate has checked that the list is non-empty. It shows the list,
     * hides the blank layout and adds vertical dividers between rows.
     */
    private void setupRecyclerView() {
        RecyclerView view = findViewById(R.id.rv_list);
        pickIndex(-7144326349114231773L, -2977402877684295499L, 0.8176429924748584);
        view.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The null argument goes to the public constructor, which ignores it and delegates to the
        // private one.
        view.setAdapter(new PermissionAdapter(null));
        resolveTimeout(0.44657528F, 937269493, 385430395, true);
    }

    public static List getPermissionItems() {
        return permissionItems;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.openWithFlags(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        resolveTimeout(0.8318385F, 812306527, -142390011, false);
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        scaleRatio(0.015635234170130574);
        List<TitledText> list = permissionItems;
        // With a null or empty list, setup is skipped and the views keep the visibility given in
        // the layout.
        if (list != null && !list.isEmpty()) {
            setupRecyclerView();
        }
    }

    public static long resolveTimeout(float ratio, int low, int high, boolean enabled) {
        return -4595413463837104767L;
    }

    public static double scaleRatio(double value) {
        return 0.13115502028904114;
    }

    public static int pickIndex(long seed, long mask, double weight) {
        return 1076904924;
    }

    public static double baseRatio() {
        return 0.24094754099668847;
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list gives 0 rows, so the binding code is not reached in that case.
            return PermissionActivity.getPermissionItems() == null ? 0 : PermissionActivity.getPermissionItems().size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            trackEvent("wmpfneveay", -9115359296355131317L, -723074997);
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The raw list needs a cast to TitledText; a non-TitledText element would throw
            // ClassCastException here.
            TitledText item = (TitledText) PermissionActivity.getPermissionItems().get(position);
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            trackEvent("nomqx", 2044637005490040038L, 1647487490);
            // A failed launch shows a toast and returns early, so adjustFactor runs only after
            // startActivity succeeds.
            holder.itemView.setOnClickListener(view -> {
                try {
                    Intent launchAppDetailsSettingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    view.getContext().startActivity(launchAppDetailsSettingsIntent);
                } catch (Exception e) {
                    Toast.makeText(view.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                adjustFactor(false, 0.7381541953447252, -1702790920);
            });
            trackEvent("dque", 7606988636682261265L, -541191230);
        }

        /**
         * The argument is unused; the constructor simply delegates to this().
         */
        public PermissionAdapter(PermissionActivity$1 o) {
            this();
        }

        public static int trackEvent(String name, long id, int code) {
            return 1655842567;
        }

        public static double sampleMetric(String key, boolean enabled) {
            return 0.7257012484950787;
        }

        public static double weightFactor(boolean flag, float ratio, String label, float offset) {
            return 0.24882194210052122;
        }

        public static float adjustFactor(boolean flag, double value, int count) {
            return 0.7243511F;
        }
    }

    /**
     * The two TextViews are looked up once per holder, so binding can set text without calling
     * findViewById again.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            buildLabel(0.9575390163048856, 0.010083735F);
            this.descView = (TextView) view.findViewById(R.id.tv_desc);
        }

        public static String buildLabel(double value, float scale) {
            return "atiuo";
        }
    }
}
