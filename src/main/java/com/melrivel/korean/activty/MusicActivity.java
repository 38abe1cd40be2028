/*
 * Lists the phrases of one category, or the collected ones when no album extra was passed, and
 * drives an AlbumPlayer over that same list. A row tap starts playing from that position. The
 * player's listener then updates the play text, the highlighted row and the mode text, or shows a
 * tip on error. The bottom buttons step, toggle, switch mode or cycle the row text, and the player
 * is reset when the screen is destroyed.
 */
package com.melrivel.korean.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.korean.R;
import com.melrivel.korean.adapter.MusicAdapter;
import com.melrivel.korean.base.BaseActivity;
import com.melrivel.korean.entity.AlbumModel;
import com.melrivel.korean.entity.LanguageDataManager;
import com.melrivel.korean.player.AlbumPlayer;
import com.melrivel.korean.player.AudioPlayer;
import com.melrivel.korean.player.BaseMode;
import com.melrivel.korean.player.LoopMode;
import com.melrivel.korean.player.PlaybackInfo;
import com.melrivel.korean.player.SequenceMode;

import java.util.Arrays;
import java.util.List;

/**
 * The phrases of one category, or the collected ones, each played from its audio file.
 */
public class MusicActivity extends BaseActivity {

    /**
     * Button labels indexed by displayMode; the array's length sets how many modes the display
     * button cycles through.
     */
    private static final String[] DISPLAY_NAMES = {"韩", "韩中", "中"};

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_play)
    Button play;
    @BindView(R.id.btn_mode)
    Button mode;
    @BindView(R.id.btn_display)
    Button display;

    private List<AlbumModel> list;
    private MusicAdapter adapter;
    private AlbumPlayer player;
    /**
     * Index into DISPLAY_NAMES and the value handed to the adapter; the modulo in controlAction
     * keeps it in 0..2.
     */
    private int displayMode = 1;

    /**
     * Opens the phrases of a category row of the home list.
     */
    public static void launch(Context context, AlbumModel album) {
        // The album travels as a Serializable extra under "album", which initData reads back.
        Intent intent = new Intent(context, MusicActivity.class);
        intent.putExtra("album", album);
        context.startActivity(intent);
    }

    /**
     * Opens the collected phrases.
     */
    public static void launchCollects(Context context) {
        // No extra is added, and initData takes the missing album as the sign to show the
        // collects.
        context.startActivity(new Intent(context, MusicActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.music_ui;
    }

    @Override
    protected void initData() {
        AlbumModel album = (AlbumModel) getIntent().getSerializableExtra("album");
        if (album == null) {
            topBar.setTitle("我的收藏");
            list = LanguageDataManager.getInstance().getCollects();
        } else {
            topBar.setTitle(album.getZh());
            list = LanguageDataManager.getInstance().getMusicByCid(album.get_id());
        }
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter shows list, and the row click passes the same object to playList, so a row's
        // index is the index the player starts at.
        adapter = new MusicAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                // player is assigned further down in initData, but a tap can only come after
                // initData returns, so it is set by then.
                player.playList(position, list);
            }
        });
        player = new AlbumPlayer(Arrays.<BaseMode>asList(new LoopMode(), new SequenceMode()), 0);
        player.addListener(new AudioPlayer.PlayerListener<AlbumModel>() {
            @Override
            public void onPlayingChanged(boolean playing) {
                play.setText(playing ? "暂停" : "播放");
            }

            @Override
            public void onProgress(PlaybackInfo<AlbumModel> info) {
                // The player's index is used as the adapter position, which holds because the
                // player was given the same list the adapter shows.
                adapter.setSelectedPosition(info.getIndex());
            }

            @Override
            public void onModeChanged(BaseMode baseMode) {
                // Any mode other than LoopMode, which with the two modes built above means
                // SequenceMode, is labelled 单句循环.
                mode.setText(baseMode instanceof LoopMode ? "列表循环" : "单句循环");
            }

            @Override
            public void clear() {
                adapter.setSelectedPosition(-1);
                play.setText("播放");
            }

            @Override
            public void onError() {
                showErrorTip(play, "请先选择一句");
            }
        });
    }

    @OnClick({R.id.btn_previous, R.id.btn_play, R.id.btn_next, R.id.btn_mode, R.id.btn_display})
    public void controlAction(View view) {
        switch (view.getId()) {
            case R.id.btn_previous:
                player.playPrevious();
                break;
            case R.id.btn_play:
                player.togglePlayback();
                break;
            case R.id.btn_next:
                player.playNext();
                break;
            case R.id.btn_mode:
                player.switchMode();
                break;
            case R.id.btn_display:
                // From the starting 1: (1+1)%3=2, then (2+1)%3=0, then back to 1, so the button
                // shows 中, 韩, 韩中 in turn.
                displayMode = (displayMode + 1) % DISPLAY_NAMES.length;
                adapter.setDisplayMode(displayMode);
                display.setText(DISPLAY_NAMES[displayMode]);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Reset before super.onDestroy, while the listener's views still exist, so the player is
        // stopped together with the screen that created it.
        player.reset();
        super.onDestroy();
    }
}
