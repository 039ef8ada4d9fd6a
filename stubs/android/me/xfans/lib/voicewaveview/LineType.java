// Stands in for me.xfans.lib.voicewaveview.LineType (VoiceWaveView library, not served here).
package me.xfans.lib.voicewaveview;

/**
 * How the wave is drawn: LINE_GRAPH a line through the bar tops (mirrored below the middle),
 * BAR_CHART rounded bars.
 */
public enum LineType {
    LINE_GRAPH,
    BAR_CHART
}
