package com.melrivel.korean.player;

/**
 * Common base for play modes; AudioPlayer stores and cycles through them as this type.
 */
public abstract class BaseMode implements PlayMode
{
    public BaseMode(int mode)
    {
    }
}
