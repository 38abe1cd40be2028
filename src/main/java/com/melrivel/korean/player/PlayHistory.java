/*
 * Holds the ordered item indices that have been played, plus a cursor into them. A position of -1
 * means nothing has been recorded yet.
 */
package com.melrivel.korean.player;

import java.util.ArrayList;
import java.util.List;

public class PlayHistory<T>
{
    private int position = -1;
    private List<Integer> indices = new ArrayList<Integer>();

    public List<Integer> getIndices()
    {
        return indices;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int i)
    {
        position = i;
    }
}
