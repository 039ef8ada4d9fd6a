// Stands in for me.xfans.lib.voicewaveview.WaveMode (VoiceWaveView library, not served here).
package me.xfans.lib.voicewaveview;

/**
 * How the wave moves. LEFT_RIGHT: it spreads from the middle out to both sides.
 */
public enum WaveMode {
    LEFT_RIGHT
}
