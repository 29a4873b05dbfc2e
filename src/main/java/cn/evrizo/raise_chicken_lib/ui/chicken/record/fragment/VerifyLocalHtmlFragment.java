/*
 * Lists the local HTML pages configured in the asset chicken_verify/data.json. loadHtmlList reads
 * and parses the JSON into LocalHtmlBean items on an IO thread, decodes each item's icon from
 * assets there as well, and passes the list to the adapter on the main thread. It runs once when
 * the view is created and again on each button press, each time replacing the adapter's list.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.util2.DeviceUtils;

import assets.AssetUtils;

import vch.qfq.raise_chicken_lib.R;

/**
 * 罗列 chicken_verify/data.json 中配置的本地h5页面
 */
public class VerifyLocalHtmlFragment extends BaseFragment {
    private RecyclerView rvContent;
    private LocalHtmlAdapter adapter;

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        DeviceUtils.setStatusBarStyle(getActivity(), true, null, true);
        rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Puts 12dp spacing between the rows.
        rvContent.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), LinearLayoutManager.HORIZONTAL, false));
        adapter = new LocalHtmlAdapter(getContext());
        rvContent.setAdapter(adapter);

        Button button = findViewById(R.id.btn);
        button.setOnClickListener(v->{
            onBtnClick(v);
        });
        loadHtmlList();
    }

    private void onBtnClick(View view) {
        loadHtmlList();
    }

    public void loadHtmlList() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                String jsonData = AssetUtils.readAssetText(getContext(), "chicken_verify/data.json");
                List<LocalHtmlBean> htmlBeans = JSON.parseArray(jsonData, LocalHtmlBean.class);
                // A null parse result is returned as is, null entries are skipped and items with
                // an empty icon path get no drawable.
                if (htmlBeans != null) {
                    for (LocalHtmlBean bean : htmlBeans) {
                        if (bean == null) {
                            continue;
                        }
                        if (!StringUtils.isEmpty(bean.getIconUrl())) {
                            // Icons are decoded here, on the IO thread, so the adapter receives
                            // ready drawables and the main thread does no asset reading.
                            Drawable drawable = loadIconDrawable(bean.getIconUrl());
                            if (drawable != null) {
                                bean.setIconDrawable(drawable);
                            }
                        }
                    }
                }
                return htmlBeans;
            }
            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                // A null result leaves the list that is already shown unchanged.
                if (result != null) {
                    if (adapter != null) {
                        adapter.setBeans(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                // A missing asset or unparsable JSON lands here; the current list stays as it was.
                ToastUtils.showShort("获取失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private Drawable loadIconDrawable(String assetPath) {
        // The icon path is opened relative to the app's assets. A missing file gives null and the
        // item keeps no drawable; createFromStream can also return null for undecodable data,
        // which the caller checks.
        try (InputStream stream = getContext().getAssets().open("" + assetPath)) {
            return Drawable.createFromStream(stream, null);
        } catch (IOException e) {
            return null;
        }
    }
}
