/*
 * Play mode whose next and previous steps wrap like LoopMode, but whose completion index is the
 * current one, so a finished item plays again.
 */
package com.melrivel.korean.player;

public class SequenceMode extends BaseMode
{
    public SequenceMode()
    {
        super(3);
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
        return current;
    }
}
