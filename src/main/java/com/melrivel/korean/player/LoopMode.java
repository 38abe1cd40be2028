/*
 * Play mode that steps through the list in order and wraps in both directions, and also advances
 * on completion. With 4 items, the next of 3 is 0 and the previous of 0 is 3.
 */
package com.melrivel.korean.player;

public class LoopMode extends BaseMode
{
    public LoopMode()
    {
        super(1);
    }

    @Override
    public int nextIndex(int current, int listSize)
    {
        int nextIndex = current + 1;
        if (nextIndex == listSize) {
            nextIndex = 0;
        }
        return nextIndex;
    }

    @Override
    public int previousIndex(int current, int listSize)
    {
        int previousIndex = current - 1;
        if (previousIndex == -1) {
            previousIndex = listSize - 1;
        }
        return previousIndex;
    }

    @Override
    public int completionIndex(int current, int listSize)
    {
       return nextIndex(current, listSize);
    }
}
