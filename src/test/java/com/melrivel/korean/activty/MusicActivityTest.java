/*
 * Exercises the phrase player screen on the first home group and on the favourites list. Each
 * audio asset reaches the shadow media player as a file descriptor. The transform set before each
 * test records that descriptor's start offset, so a test can tell which phrase played by matching
 * it against the offset the asset manager reports for the phrase's file. Other tests cycle the
 * text display modes, collect and uncollect a phrase, and check that the data reads close their
 * cursors.
 */
package com.melrivel.korean.activty;

import static com.melrivel.korean.Screens.click;
import static com.melrivel.korean.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrivel.korean.R;
import com.melrivel.korean.entity.AlbumModel;
import com.melrivel.korean.entity.LanguageDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    /** Where in the app's package the player's last file starts. */
    private long playedOffset = -1;

    @Before
    public void tellThePlayerAboutTheFiles() {
        // Every file descriptor source becomes a key made from its offset, and the offset is kept
        // in playedOffset for the assertions.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            playedOffset = offset;
            return "asset@" + offset;
        });
        // Any source is reported as one second long and ready without delay, so preparing
        // succeeds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Phrase files sit under foreign/ named by the phrase id, so the descriptor's start offset
     * identifies the file.
     */
    private static long offsetOf(AlbumModel phrase) throws Exception {
        return RuntimeEnvironment.getApplication().getAssets().openFd("foreign/" + phrase.get_id() + ".mp3").getStartOffset();
    }

    /**
     * A null album leaves the extra out, which opens the favourites list.
     */
    private static MusicActivity open(AlbumModel album) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class);
        if (album != null) {
            intent.putExtra("album", album);
        }
        return Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
    }

    /**
     * The first item of the first home section, the group titled 打招呼.
     */
    private static AlbumModel firstGroup() {
        return (AlbumModel) LanguageDataManager.getInstance().loadHomeData().get(0).get(0);
    }

    private static View row(MusicActivity music, int position, int id) {
        return music.recyclerView.getChildAt(position).findViewById(id);
    }

    @Test
    public void tappedPhrasePlaysAndControlsMove() throws Exception {
        MusicActivity music = open(firstGroup());
        assertEquals("打招呼", title(music.topBar));
        List<AlbumModel> phrases = LanguageDataManager.getInstance().getMusicByCid(firstGroup().get_id());
        // Tapping row 1 plays phrase 1 and highlights its en text; next then moves to 2, and two
        // taps of previous go from 2 to 1 to 0.
        click(music.recyclerView.getChildAt(1));
        assertEquals(offsetOf(phrases.get(1)), playedOffset);
        assertEquals("暂停", music.play.getText().toString());
        int highlight = ContextCompat.getColor(music, R.color.purple_500);
        assertEquals(highlight, ((TextView) row(music, 1, R.id.en)).getCurrentTextColor());
        click(music.findViewById(R.id.btn_next));
        assertEquals(offsetOf(phrases.get(2)), playedOffset);
        assertEquals(highlight, ((TextView) row(music, 2, R.id.zh)).getCurrentTextColor());
        click(music.findViewById(R.id.btn_previous));
        click(music.findViewById(R.id.btn_previous));
        assertEquals(offsetOf(phrases.get(0)), playedOffset);
        // Tapping play while playing pauses and flips the label to 播放.
        click(music.play);
        assertEquals("播放", music.play.getText().toString());
        // One tap on mode switches to single-phrase repeat.
        click(music.mode);
        assertEquals("单句循环", music.mode.getText().toString());
    }

    @Test
    public void displaySwitchHidesAndShowsTheTexts() {
        MusicActivity music = open(firstGroup());
        String[] names = {"中", "韩", "韩中"};
        // Each tap moves to the next mode: 中 hides en, 韩 hides zh, and 韩中 shows both.
        boolean[][] shown = {{false, true}, {true, false}, {true, true}};
        for (int i = 0; i < names.length; i++) {
            click(music.display);
            assertEquals(names[i], music.display.getText().toString());
            assertEquals(shown[i][0], row(music, 0, R.id.en).getVisibility() == View.VISIBLE);
            assertEquals(shown[i][1], row(music, 0, R.id.zh).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void collectedPhrasesAreKeptAndPlayedAsFavourites() throws Exception {
        MusicActivity music = open(firstGroup());
        click(row(music, 2, R.id.collectBtn));
        assertTrue(row(music, 2, R.id.collectBtn).isSelected());
        // A freshly opened screen shows the same row collected, so the choice is stored rather
        // than only held by the view.
        assertTrue(row(open(firstGroup()), 2, R.id.collectBtn).isSelected());

        MusicActivity favourites = open(null);
        assertEquals("我的收藏", title(favourites.topBar));
        List<AlbumModel> collects = LanguageDataManager.getInstance().getCollects();
        assertEquals(1, collects.size());
        assertEquals(1, favourites.recyclerView.getAdapter().getItemCount());
        click(favourites.recyclerView.getChildAt(0));
        assertEquals(offsetOf(collects.get(0)), playedOffset);

        // Uncollecting from the favourites list empties the stored collection and clears the mark
        // in the group's list.
        click(row(favourites, 0, R.id.collectBtn));
        assertTrue(LanguageDataManager.getInstance().getCollects().isEmpty());
        assertFalse(row(open(firstGroup()), 2, R.id.collectBtn).isSelected());
    }

    @Test
    public void readingPhrasesLeavesNoCursorOpen() {
        AlbumModel group = firstGroup();
        // Cleared first so only leaks from the three reads below are counted.
        ShadowCloseGuard.reset();
        LanguageDataManager.getInstance().loadHomeData();
        LanguageDataManager.getInstance().getMusicByCid(group.get_id());
        LanguageDataManager.getInstance().getCollects();
        assertEquals(0, ShadowCloseGuard.getErrors().size());
    }
}
