package com.melrivel.korean.player;

public interface PlayMode
{
    // index of the item before the current one
    int previousIndex(int current, int listSize);

    // index of the item after the current one
    int nextIndex(int current, int listSize);

    // index to play once the current item has finished
    int completionIndex(int current, int listSize);
}
