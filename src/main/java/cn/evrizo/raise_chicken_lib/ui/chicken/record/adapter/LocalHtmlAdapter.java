/*
 * Lists bundled HTML pages as rows with a title, text and icon, and opens the page of a tapped
 * row. setBeans supplies the list, and onBindViewHolder fills each row and sets its click action.
 * openLocalHtml turns the bean's asset path into a file URL, builds a page request, and openPage
 * hands that request to the platform service from ServiceManager together with the stored context.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import platform.InitCallback;

import sdk.service.ServiceManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive; if the Context has been
     * collected, get() yields null and that null is what openPage passes on.
     */
    private final WeakReference<Context> contextRef;
    private List<LocalHtmlBean> beans;

    public LocalHtmlAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Null is ignored; otherwise the given list is kept by reference and every row is redrawn.
     */
    public void setBeans(List<LocalHtmlBean> beans) {
        if (beans == null) return;
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LocalHtmlViewHolder holder, int position) {
        LocalHtmlBean localHtmlBean = beans.get(position);
        if (localHtmlBean == null) return;
        // Each field is set in both branches so that a recycled row never shows a previous bean's
        // title, text or icon.
        if (!StringUtils.isEmpty(localHtmlBean.getTitle())) {
            LocalHtmlViewHolder.getTitle(holder).setText(localHtmlBean.getTitle());
        } else {
            LocalHtmlViewHolder.getTitle(holder).setText("");
        }
        if (!StringUtils.isEmpty(localHtmlBean.getContent())) {
            LocalHtmlViewHolder.getContent(holder).setText(localHtmlBean.getContent());
        } else {
            LocalHtmlViewHolder.getContent(holder).setText("");
        }
        if (localHtmlBean.getIconDrawable() != null) {
            LocalHtmlViewHolder.getIcon(holder).setImageDrawable(localHtmlBean.getIconDrawable());
        } else {
            LocalHtmlViewHolder.getIcon(holder).setImageDrawable(null);
        }
        // The click action captures the bean bound here, so a tap opens that bean's page.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openLocalHtml(localHtmlBean);
        });
    }

    private void openLocalHtml(LocalHtmlBean localHtmlBean) {
        String url = localHtmlBean.getUrl();
        if (!StringUtils.isEmpty(url)) {
            // Builds the request with a title bar and a fixed title, and turns off sharing, full
            // screen and refresh.
            InitCallback builder = new InitCallback().setUrl("file:///android_asset/" + url)
                    .setShowTitleBar(true)
                    .setTitle("详情")
                    .setShareEnabled(false);
            openPage(builder.setFullScreen(false).setRefreshEnabled(false));
        }
    }

    @Override
    public @NonNull @NotNull LocalHtmlViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);
        return new LocalHtmlViewHolder(inflate);
    }

    private void openPage(InitCallback init) {
        // Nothing opens when no platform service is registered or when the request is null.
        if (ServiceManager.getPlatformService() != null) {
            if (init == null) return;
            ServiceManager.getPlatformService().init(contextRef.get(), init);
        }
    }

    /**
     * Caches the row's title, content and icon views, which are looked up once at inflation.
     */
    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView content;
        private ImageView icon;

        public LocalHtmlViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            icon = itemView.findViewById(R.id.iv_icon);
        }

        public static TextView getTitle(LocalHtmlViewHolder holder) {
            return holder.title;
        }

        public static TextView getContent(LocalHtmlViewHolder holder) {
            return holder.content;
        }

        public static ImageView getIcon(LocalHtmlViewHolder holder) {
            return holder.icon;
        }
    }
}
