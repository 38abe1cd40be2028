/*
 * Maps an item to the asset path that AudioPlayer opens for it.
 */
package com.melrivel.korean.player;

public interface PathResolver<T>
{
    String resolvePath(T item);
}
