/*
 * Plays a list of asset-backed items through one MediaPlayer and keeps a history of the item
 * indices played, which can be walked back and forth. playList sets the list and calls playAt,
 * which opens the path from resolvePath and prepares it. The prepared listener then calls play,
 * which starts the audio and notifies listeners. Completion and errors call playNextAuto, while
 * playNext and playPrevious use the mode's next and previous rules. All shared state lives in
 * PlaybackState.
 */
package com.melrivel.korean.player;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.melrivel.korean.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class AudioPlayer<T> implements PathResolver<T>
{
    /**
     * onError means an action was asked for while there was no list or no current index.
     */
    public interface PlayerListener<T>
    {
        void onPlayingChanged(boolean playing);

        void onProgress(PlaybackInfo<T> info);

        void onModeChanged(BaseMode mode);

        void clear();

        void onError();
    }

    /**
     * Its index stays -1 until the first playAt. Until then, every action that checks hasItems
     * ends in onError.
     */
    private PlaybackState<T> state = new PlaybackState<>();
    private MediaPlayer player;
    private List<PlayerListener<T>> listeners;
    /** Items that failed to open in a row, so a list of unreadable items is not looped through. */
    private int failures;

    /**
     * index must be a valid position in modes. Returning true from the error listener marks the
     * error as handled, so MediaPlayer does not also call the completion listener and advance a
     * second time.
     */
    public AudioPlayer(List<BaseMode> modes, int index)
    {
        state.setModes(modes);
        state.setMode(modes.get(index));
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                play();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                playNextAuto();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                playNextAuto();
                return true;
            }
        });
    }

    /**
     * Makes index current and loads its asset. It never calls play itself; the prepared listener
     * does that. index must be valid for the current item list.
     */
    private void playAt(int index)
    {
        state.setIndex(index);
        // After release() the player is null, so a fresh one is built here with the prepared,
        // completion and error listeners the constructor set.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> play());
            player.setOnCompletionListener(mp -> playNextAuto());
            player.setOnErrorListener((mp, what, extra) -> { playNextAuto(); return true; });
        }else {
            player.reset();
        }
        // The descriptor closes when the try ends, which is allowed because MediaPlayer no longer
        // needs it once setDataSource returns. prepare is synchronous, so a bad file shows up here
        // as an IOException.
        try (AssetFileDescriptor afd = App.getAppContext().getAssets().openFd(resolvePath(state.getItems().get(index)))) {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            failures = 0;
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset moves on to the next item; playback stops once as many
            // items as the list holds have failed in a row.
            if (++failures < state.getItems().size()) {
                playNextAuto();
            } else {
                failures = 0;
            }
        }
    }

    /**
     * Listeners are notified in the order they were added. A listener added twice receives every
     * event twice.
     */
    public void addListener(PlayerListener<T> listener)
    {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Modes are matched by identity, and the next one wraps around: with two modes and the second
     * one current, nextIndex is 2, which equals the size and becomes 0. Listeners are notified
     * even when no match changed the mode.
     */
    public void switchMode()
    {
        BaseMode mode = state.getMode();
        for (int i = 0; i < state.getModes().size(); i++) {
            if (mode == state.getModes().get(i)) {
                int nextIndex = i + 1;
                if (nextIndex == state.getModes().size()) {
                    nextIndex = 0;
                }
                state.setMode(state.getModes().get(nextIndex));
                break;
            }
        }
        if (listeners != null) {
            for (PlayerListener<T> listener : listeners) {
                listener.onModeChanged(state.getMode());
            }
        }
    }

    /**
     * Clears the list, index and history but keeps the chosen mode. The player is rebuilt by the
     * next playAt.
     */
    public void reset()
    {
        state.resetState();
        release();
        if (listeners != null) {
            for (PlayerListener<T> listener : listeners) {
                listener.clear();
            }
        }
    }

    /**
     * At the end of the history, this appends the mode's completion index, so LoopMode advances
     * while SequenceMode replays the same item. Otherwise it steps forward to the recorded index:
     * with history [4, 1] at position 0, it plays 1 without asking the mode.
     */
    public void playNextAuto()
    {
        if (!state.hasItems()) {
            if (listeners != null) {
                for (PlayerListener<T> listener : listeners) {
                    listener.onError();
                }
            }
            return;
        }

        Sequencer<T> sequencer = state.getSequencer();
        if (sequencer != null) {
            sequencer.count();
        }
        else {
            int nextPos = state.getHistoryPosition() + 1;
            if (nextPos > state.getHistory().size() - 1) {
                state.setIndex(state.getMode().completionIndex(state.getIndex(), state.getItems().size()));
                state.setHistoryPosition(nextPos);
                state.getHistory().add(state.getIndex());
                playAt(state.getHistory().get(state.getHistoryPosition()));
            }
            else {
                state.setHistoryPosition(nextPos);
                playAt(state.getHistory().get(state.getHistoryPosition()));
            }
        }
    }

    /**
     * Works like playNextAuto but uses nextIndex, so SequenceMode also moves on, wrapping after
     * the last item.
     */
    public void playNext()
    {
        if (!state.hasItems()) {
            if (listeners != null) {
                for (PlayerListener<T> listener : listeners) {
                    listener.onError();
                }
            }
            return;
        }

        Sequencer<T> sequencer = state.getSequencer();
        if (sequencer != null) {
            sequencer.count();
        }
        else {
            int nextPos = state.getHistoryPosition() + 1;
            if (nextPos > state.getHistory().size() - 1) {
                state.setIndex(state.getMode().nextIndex(state.getIndex(), state.getItems().size()));
                state.setHistoryPosition(nextPos);
                state.getHistory().add(state.getIndex());

                playAt(state.getHistory().get(state.getHistoryPosition()));

            }
            else {
                state.setHistoryPosition(nextPos);
                playAt(state.getHistory().get(state.getHistoryPosition()));
            }
        }
    }

    /**
     * Items that were ahead in the history stay there for later playNext calls. For example,
     * history [0, 3] at position 0 followed by queueNext(5) gives [0, 5, 3] at position 1.
     */
    public void queueNext(int index)
    {
        state.getHistory().add(state.getHistoryPosition() + 1, index);
        state.setHistoryPosition(state.getHistoryPosition() + 1);
        playAt(state.getHistory().get(state.getHistoryPosition()));
    }

    /**
     * startAt must be a valid index into list. The old history is dropped so that playPrevious
     * cannot reach items from the previous list.
     */
    public void playList(int startAt, List<T> list)
    {
        state.setItems(list);
        state.resetHistory();
        state.setHistoryPosition(0);
        state.getHistory().add(startAt);

        playAt(state.getHistory().get(state.getHistoryPosition()));
    }

    /**
     * Each listener gets its own PlaybackInfo, and onProgress is sent before
     * onPlayingChanged(true).
     */
    public void play()
    {
        if (player == null) {
            return;
        }

        if (!state.hasItems()) {
            if (listeners != null) {
                for (PlayerListener<T> listener : listeners) {
                    listener.onError();
                }
            }
            return;
        }

        player.start();
        T item = state.getItems().get(state.getIndex());
        if (listeners != null) {
            for (PlayerListener<T> listener : listeners) {
                PlaybackInfo<T> info = new PlaybackInfo<>();
                info.setItems(state.getItems());
                info.setIndex(state.getIndex());
                info.setDuration(player.getDuration());
                info.setPosition(player.getCurrentPosition());
                info.setPlaying(true);
                listener.onProgress(info);
                listener.onPlayingChanged(true);
            }
        }
    }

    public void togglePlayback()
    {
        if (player == null) {
            return;
        }

        if (!state.hasItems()) {
            if (listeners != null) {
                for (PlayerListener<T> listener : listeners) {
                    listener.onError();
                }
            }
            return;
        }

        boolean isPlaying = player.isPlaying();
        if (isPlaying) {
            pause();
        }
        else {
            play();
        }
    }

    public void pause()
    {
        if (player == null) {
            return;
        }

        if (!state.hasItems()) {
            if (listeners != null) {
                for (PlayerListener<T> listener : listeners) {
                    listener.onError();
                }
            }
            return;
        }

        player.pause();
        if (listeners != null) {
            for (PlayerListener<T> listener : listeners) {
                listener.onPlayingChanged(false);
            }
        }
    }

    /**
     * At the start of the history, a new entry is put at the front. For example, history [2] at
     * position 0, with LoopMode and 5 items, gives previousIndex 1 and history [1, 2], and the
     * position stays at 0.
     */
    public void playPrevious()
    {
        if (!state.hasItems()) {
            if (listeners != null) {
                for (PlayerListener<T> listener : listeners) {
                    listener.onError();
                }
            }
            return;
        }

        int previousPos = state.getHistoryPosition() - 1;
        if (previousPos < 0) {
            state.setIndex(state.getMode().previousIndex(state.getIndex(), state.getItems().size()));
            state.setHistoryPosition(0);
            state.getHistory().add(0, state.getIndex());
            playAt(state.getHistory().get(state.getHistoryPosition()));
        }
        else {
            state.setHistoryPosition(previousPos);
            playAt(state.getHistory().get(state.getHistoryPosition()));
        }
    }

    public void release()
    {
        if (player == null) {
            return;
        }
        player.stop();
        player.release();
        player = null;
    }
}
