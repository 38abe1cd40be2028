/*
 * Shows AlbumModel rows with en and zh text, highlights the row at selectedPosition, and shows one
 * or both texts according to displayMode. Each row's collect button toggles the favorite flag on
 * the model and writes it to the database through LanguageDataManager. Changing the selection or
 * the mode rebinds every row through notifyDataSetChanged.
 */
package com.melrivel.korean.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrivel.korean.R;
import com.melrivel.korean.entity.AlbumModel;
import com.melrivel.korean.entity.LanguageDataManager;

import java.util.List;

public class MusicAdapter extends BaseQuickAdapter<AlbumModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    private int displayMode = 1;//0:英文  1:中英文  2:中文

    public MusicAdapter(List<AlbumModel> data) {
        super(R.layout.music_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AlbumModel item) {
        helper.setText(R.id.en, item.getEn());
        helper.setText(R.id.zh, item.getZh());
        // Views are recycled, so both branches must set a color; otherwise a view that was once
        // highlighted would stay purple.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setTextColor(R.id.en, ContextCompat.getColor(helper.itemView.getContext(), R.color.purple_500));
            helper.setTextColor(R.id.zh, ContextCompat.getColor(helper.itemView.getContext(), R.color.purple_500));
        } else {
            helper.setTextColor(R.id.en, Color.parseColor("#333333"));
            helper.setTextColor(R.id.zh, Color.parseColor("#333333"));
        }
        if (displayMode == 1) {
            helper.setVisible(R.id.en, true);
            helper.setVisible(R.id.zh, true);
        } else if (displayMode == 0) {
            helper.setVisible(R.id.en, true);
            helper.setVisible(R.id.zh, false);
        } else {
            helper.setVisible(R.id.en, false);
            helper.setVisible(R.id.zh, true);
        }
        ImageButton collectButton = helper.getView(R.id.collectBtn);
        // Setting a listener on each bind replaces the one left from the view's previous item, so
        // a click always updates the item that is currently bound.
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button state is flipped first and then copied to the model and to the
                // records table, with 1 for collected and 0 for not.
                collectButton.setSelected(!collectButton.isSelected());
                if (collectButton.isSelected()) {
                    item.setIsfavorite(1);
                    LanguageDataManager.getInstance().updateCollectState(item.get_id(), 1);
                } else {
                    item.setIsfavorite(0);
                    LanguageDataManager.getInstance().updateCollectState(item.get_id(), 0);
                }
            }
        });
        // Restores the state from the model, because a recycled button may still show the previous
        // item's state.
        if (item.getIsfavorite() == 1) {
            collectButton.setSelected(true);
        } else {
            collectButton.setSelected(false);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
        notifyDataSetChanged();
    }
}
