/*
 * Snapshot of the item list and current index that listeners get in onProgress. isInvalid is true
 * while the list is null or the index is still -1.
 */
package com.melrivel.korean.player;

import java.util.List;

public class PlaybackInfo<T>
{
    private List<T> items = null;
    private int index = -1;

    public int getIndex()
    {
        return index;
    }

    public boolean isInvalid()
    {
        return items == null || index == -1;
    }

    void setItems(List<T> items)
    {
        this.items = items;
    }

    void setPlaying(boolean playing)
    {
    }

    void setPosition(int position)
    {
    }

    void setDuration(int duration)
    {
    }

    void setIndex(int index)
    {
        this.index = index;
    }
}
