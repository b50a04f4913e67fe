package com.dallero.netcar.driver.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays the order prompts shipped in assets/. A new prompt stops the one still playing.
 */
public class PlayMusicUtils {
    private static MediaPlayer mediaPlayer;

    public static synchronized void startPlayVoice(Context context, String fileName) {
        stop();
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor afd = context.getAssets().openFd(fileName)) {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setOnCompletionListener(mp -> release(mp));
            player.prepare();
            player.start();
            mediaPlayer = player;
        } catch (Exception e) {
            // A prompt that cannot be played is only logged; the order flow goes on.
            LogUtils.e("PlayMusicUtils", fileName + ": " + e);
            player.release();
        }
    }

    private static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private static synchronized void release(MediaPlayer mp) {
        mp.release();
        if (mediaPlayer == mp) {
            mediaPlayer = null;
        }
    }
}
