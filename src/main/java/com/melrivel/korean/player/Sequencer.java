/*
 * Provides count, which AudioPlayer calls instead of stepping through the history whenever one is
 * set.
 */
package com.melrivel.korean.player;

public class Sequencer<T>
{
    public int count(){
        throw null;
    }
}
