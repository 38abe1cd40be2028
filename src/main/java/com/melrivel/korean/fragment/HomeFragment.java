/*
 * Builds the home tab: a top bar button that opens the collected phrases, a row of group tabs, and
 * a list of the chosen group's categories. loadHomeData gives one list per group, and the selected
 * tab's position picks the one shown. Tapping a row opens MusicActivity for that category.
 */
package com.melrivel.korean.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;
import com.melrivel.korean.activty.MusicActivity;
import com.melrivel.korean.adapter.HomeAdapter;
import com.melrivel.korean.base.BaseFragment;
import com.melrivel.korean.entity.AlbumModel;
import com.melrivel.korean.entity.LanguageDataManager;

import java.util.ArrayList;

/**
 * One tab per category group; the chosen group's categories are listed, and a tap opens one.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One list of AlbumModel per group, in the order of the home_tabs array; tab i shows
     * cateList.get(i), so the array must not have more entries than there are groups.
     */
    private ArrayList<ArrayList> cateList;
    private HomeAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("首页");
        topBar.addRightTextButton("收藏", R.id.collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicActivity.launchCollects(getActivity());
            }
        });
        cateList = LanguageDataManager.getInstance().loadHomeData();
        // The adapter keeps a list of its own, so switching groups leaves cateList as it is.
        adapter = new HomeAdapter(new ArrayList<AlbumModel>(cateList.get(0)));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                // The item is read back from the adapter, so after a tab switch the position maps
                // into the group now shown, not the first one.
                MusicActivity.launch(getActivity(), adapter.getItem(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Adding the first tab to an empty TabLayout selects it, and the listener is attached only
        // afterwards, so no select event fires for group 0; that is why the adapter was filled
        // from cateList.get(0) up front.
        for (String title : getResources().getStringArray(R.array.home_tabs)) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapter.setList(cateList.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
