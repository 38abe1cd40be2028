/*
 * Drives AlbumPlayer over three phrases with ids 1 to 3 under Robolectric's media player. A
 * listener records the index each prepared item reports and how many errors the player raises.
 * Tests cover what follows a finished phrase in each mode, wrapping skips, back-then-forward
 * history, errors from calls made with no list, and recovery after a list of unplayable items.
 */
package com.melrivel.korean.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melrivel.korean.entity.AlbumModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumPlayerTest {

    /**
     * Shared by every player a test builds, so last() reads the latest index from any of them.
     */
    private final List<AlbumModel> items = new ArrayList<>();
    private final List<Integer> played = new ArrayList<>();
    /**
     * Counts onError calls across the test's players.
     */
    private int errors;

    @Before
    public void threePhrases() {
        // Each item is a one-second track that prepares without delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int id = 1; id <= 3; id++) {
            AlbumModel item = new AlbumModel();
            item.set_id(id);
            items.add(item);
        }
    }

    /**
     * A player with the one given mode, adding each progress index to played.
     */
    private AlbumPlayer player(BaseMode mode) {
        AlbumPlayer player = new AlbumPlayer(Arrays.asList(mode), 0);
        player.addListener(new AudioPlayer.PlayerListener<AlbumModel>() {
            @Override
            public void onPlayingChanged(boolean playing) {
            }

            @Override
            public void onProgress(PlaybackInfo<AlbumModel> info) {
                played.add(info.getIndex());
            }

            @Override
            public void onModeChanged(BaseMode mode) {
            }

            @Override
            public void clear() {
            }

            @Override
            public void onError() {
                errors++;
            }
        });
        return player;
    }

    /** The index of the item that started playing last, once the player has prepared it. */
    private int last() {
        // Idling the main looper lets the prepare and progress callbacks run first; get throws if
        // nothing has played.
        shadowOf(Looper.getMainLooper()).idle();
        return played.get(played.size() - 1);
    }

    private static void finishPlaying() {
        // 100 ms past the track's one second, so completion fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void finishedPhraseMovesOnInLoopModeAndRepeatsInSequenceMode() {
        // Loop mode goes from the last item, 2, on to 0 once it ends; sequence mode plays 1 again.
        player(new LoopMode()).playList(2, items);
        finishPlaying();
        assertEquals(0, last());
        player(new SequenceMode()).playList(1, items);
        finishPlaying();
        assertEquals(1, last());
    }

    @Test
    public void skipsWrapAroundBothWays() {
        AlbumPlayer player = player(new LoopMode());
        player.playList(2, items);
        // Next from index 2 wraps to 0, and previous from 0 wraps to 2.
        player.playNext();
        assertEquals(0, last());
        player.playList(0, items);
        player.playPrevious();
        assertEquals(2, last());
    }

    @Test
    public void goingBackThenForwardFollowsTheHistory() {
        AlbumPlayer player = player(new LoopMode());
        player.playList(0, items);
        // queueNext jumps to index 2; previous then returns to 0 from the history rather than to
        // 1, and next goes back to 2.
        player.queueNext(2);
        assertEquals(2, last());
        player.playPrevious();
        assertEquals(0, last());
        player.playNext();
        assertEquals(2, last());
    }

    @Test
    public void callsWithoutItemsReportAnErrorUntilAListPlaysAgain() {
        AlbumPlayer player = player(new LoopMode());
        // Each of these six calls has no list to act on and reports one error.
        player.playNext();
        player.playPrevious();
        player.playNextAuto();
        player.togglePlayback();
        player.play();
        player.pause();
        assertEquals(6, errors);
        player.playList(0, items);
        // reset drops the list, so the playNext after it is the seventh error.
        player.reset();
        player.playNext();
        assertEquals(7, errors);
        player.playList(1, items);
        assertEquals(1, last());
    }

    @Test
    public void listOfMissingFilesStopsTrying() {
        // Two items with no id set; playing them must not keep the next list from starting at
        // index 0.
        AlbumModel missing = new AlbumModel();
        AlbumPlayer player = player(new SequenceMode());
        player.playList(0, Arrays.asList(missing, missing));
        player.playList(0, items);
        assertEquals(0, last());
    }
}
