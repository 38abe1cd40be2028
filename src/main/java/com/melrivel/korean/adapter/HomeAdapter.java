/*
 * Binds each AlbumModel to a home_cell_item row and shows only its zh text; the list passed to the
 * constructor is the data the adapter displays.
 */
package com.melrivel.korean.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrivel.korean.R;
import com.melrivel.korean.entity.AlbumModel;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<AlbumModel, BaseViewHolder> {
    public HomeAdapter(List<AlbumModel> data) {
        super(R.layout.home_cell_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumModel item) {
        helper.setText(R.id.text, item.getZh());
    }
}
