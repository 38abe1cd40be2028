/*
 * Plays AlbumModel items from the app's assets, mapping each item to foreign/<id>.mp3. All
 * playback and mode handling is inherited from AudioPlayer.
 */
package com.melrivel.korean.player;

import com.melrivel.korean.entity.AlbumModel;

import java.util.List;

public class AlbumPlayer extends AudioPlayer<AlbumModel>
{
    public AlbumPlayer(List<BaseMode> modes, int index)
    {
        super(modes, index);
    }

    @Override
    public String resolvePath(AlbumModel item)
    {
        return "foreign/" + item.get_id() + ".mp3";
    }
}
