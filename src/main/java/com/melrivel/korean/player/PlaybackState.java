/*
 * Holds everything AudioPlayer shares between calls: the item list, the current index, the play
 * history, the available modes and the current mode. resetState and resetHistory replace the
 * history with a new empty one rather than clearing the old list.
 */
package com.melrivel.korean.player;

import java.util.List;

public class PlaybackState<T>
{
    private List<T> items;

    private int index = -1;

    private PlayHistory<T> history = new PlayHistory<>();

    private BaseMode mode;

    private List<BaseMode> modes;

    private Sequencer<T> sequencer;

    PlaybackState()
    {
    }

    /**
     * Returns false while the index is -1, as after resetState, even when a list is set.
     */
    boolean hasItems()
    {
        if (index >= 0) {
            return items != null && items.size() > 0;
        }
        return false;
    }

    void resetState()
    {
        items = null;
        index = -1;
        history = new PlayHistory<>();
    }

    Sequencer<T> getSequencer()
    {
        return sequencer;
    }

    List<BaseMode> getModes()
    {
        return modes;
    }

    public List<T> getItems()
    {
        return items;
    }

    public BaseMode getMode()
    {
        return mode;
    }

    public int getIndex()
    {
        return index;
    }

    /**
     * Returns the live list, so AudioPlayer's add and insert calls change the history directly.
     */
    List<Integer> getHistory()
    {
        return history.getIndices();
    }

    int getHistoryPosition()
    {
        return history.getPosition();
    }

    void resetHistory()
    {
        history = new PlayHistory<>();
    }

    void setModes(List<BaseMode> modes)
    {
        this.modes = modes;
    }

    void setItems(List<T> items)
    {
        this.items = items;
    }

    void setMode(BaseMode mode)
    {
        this.mode = mode;
    }

    void setIndex(int index)
    {
        this.index = index;
    }

    void setHistoryPosition(int index)
    {
        history.setPosition(index);
    }
}
