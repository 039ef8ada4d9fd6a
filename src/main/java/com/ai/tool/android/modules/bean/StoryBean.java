/*
 * Mutable record of one story segment that the writing page fills field by field; apart from the
 * defaults below, it holds whatever its setters are given.
 */
package com.ai.tool.android.modules.bean;

/**
 * 写作页的一段故事（由 WebSocket 消息在本地拼成）
 */
public class StoryBean {
    private String phrase; // 故事段 one two three
    /**
     * title and text start as "" rather than null, so a fresh segment reads back empty strings
     * before any message arrives.
     */
    private String title = ""; // 故事标题
    private String text = ""; // 故事内容
    private String storyIllustration; // 插图地址
    private String storyAudio; // 本段音频地址
    private String storyAllAudioPath; // 全文音频地址
    /**
     * 0 until setStoryId is called.
     */
    private long storyId; // 故事主键id
    /**
     * The states are plain ints; nothing here restricts the value to 0, 1 or 2.
     */
    private int storyState; // 0 生成中 1 已完成 2 已续写
    /**
     * Starts at 0, the not-playing state, for a new segment.
     */
    private int playState; // 0 未播放 1 播放中 2 暂停

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStoryIllustration() {
        return storyIllustration;
    }

    public void setStoryIllustration(String storyIllustration) {
        this.storyIllustration = storyIllustration;
    }

    public String getStoryAudio() {
        return storyAudio;
    }

    public void setStoryAudio(String storyAudio) {
        this.storyAudio = storyAudio;
    }

    public void setStoryAllAudioPath(String storyAllAudioPath) {
        this.storyAllAudioPath = storyAllAudioPath;
    }

    public long getStoryId() {
        return storyId;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    public int getStoryState() {
        return storyState;
    }

    public void setStoryState(int storyState) {
        this.storyState = storyState;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }
}
