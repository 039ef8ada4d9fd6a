/*
 * Holds a single story's full data as a mutable record, with each field behind a getter and setter
 * that store and return the value unchanged. Its field set matches SquareBean's, except that it
 * drops rowNumber and adds phraseOneAigcVoice, phraseTwoVoice, phraseTwoAigcVoice and
 * phraseThreeVoice, so that each of the three phrases has both a Voice and an AigcVoice field.
 * Unlike SquareBean, it does not implement Serializable.
 */
package com.ai.tool.android.modules.bean;

public class StoryDetailBean {

    /**
     * Phrase fields are grouped by phrase number (One, Two, Three) with Text, Image, AigcText,
     * Voice and AigcVoice variants; any field left unset stays null.
     */
    private String phraseOneText;
    private String title;
    private String phraseThreeImage;
    private String phraseOneImage;
    private String phraseTwoText;
    private String updateBy;
    private String phraseThreeAigcVoice;
    private String phraseThreeText;
    /**
     * tokens, id and the counters are long and start at 0, so a value of 0 may mean either that it
     * was never set or that it really is zero.
     */
    private long tokens;
    private long id;
    private String lang;
    private long shareCnt;
    private long author;
    private String phraseThreeAigcText;
    private long collectCnt;
    /**
     * Both time fields are plain strings, stored exactly as given without parsing.
     */
    private String updateTime;
    private long praiseCnt;
    private String phraseOneVoice;
    private String createTime;
    private long baby;
    private String babyname;
    /**
     * aigcVoice is a story-level field, separate from the per-phrase voice fields; setting one
     * leaves the others untouched.
     */
    private String aigcVoice;
    private String phraseTwoAigcText;
    private boolean hasCollected; // 当前登录用户是否有收藏了这篇故事
    private long playCnt;
    /**
     * babygender is a long stored as given, with no range or allowed-value check.
     */
    private long babygender;
    private boolean hasPraised;
    private String phraseTwoImage;
    private String phraseOneAigcText;
    /**
     * These four voice fields are absent from SquareBean, so a StoryDetailBean filled only from
     * SquareBean values would leave them null.
     */
    private String phraseOneAigcVoice;
    private String phraseTwoVoice;
    private String phraseTwoAigcVoice;
    private String phraseThreeVoice;

    public String getPhraseOneAigcText() {
        return phraseOneAigcText;
    }

    public void setPhraseOneAigcText(String phraseOneAigcText) {
        this.phraseOneAigcText = phraseOneAigcText;
    }

    /**
     * Following JavaBeans naming, isHasPraised and isHasCollected expose properties called
     * hasPraised and hasCollected, because the is prefix is added to the full field name.
     */
    public boolean isHasPraised() {
        return hasPraised;
    }

    public void setHasPraised(boolean hasPraised) {
        this.hasPraised = hasPraised;
    }

    public long getBabygender() {
        return babygender;
    }

    public void setBabygender(long babygender) {
        this.babygender = babygender;
    }

    public long getPlayCnt() {
        return playCnt;
    }

    public void setPlayCnt(long playCnt) {
        this.playCnt = playCnt;
    }

    public String getPhraseTwoImage() {
        return phraseTwoImage;
    }

    public void setPhraseTwoImage(String phraseTwoImage) {
        this.phraseTwoImage = phraseTwoImage;
    }

    public String getAigcVoice() {
        return aigcVoice;
    }

    public void setAigcVoice(String aigcVoice) {
        this.aigcVoice = aigcVoice;
    }

    public boolean isHasCollected() {
        return hasCollected;
    }

    public void setHasCollected(boolean hasCollected) {
        this.hasCollected = hasCollected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhraseOneText() {
        return phraseOneText;
    }

    public void setPhraseOneText(String phraseOneText) {
        this.phraseOneText = phraseOneText;
    }

    public String getPhraseThreeText() {
        return phraseThreeText;
    }

    public void setPhraseThreeText(String phraseThreeText) {
        this.phraseThreeText = phraseThreeText;
    }

    public String getPhraseThreeImage() {
        return phraseThreeImage;
    }

    public void setPhraseThreeImage(String phraseThreeImage) {
        this.phraseThreeImage = phraseThreeImage;
    }

    public String getPhraseOneImage() {
        return phraseOneImage;
    }

    public void setPhraseOneImage(String phraseOneImage) {
        this.phraseOneImage = phraseOneImage;
    }

    public String getPhraseTwoAigcText() {
        return phraseTwoAigcText;
    }

    public void setPhraseTwoAigcText(String phraseTwoAigcText) {
        this.phraseTwoAigcText = phraseTwoAigcText;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getPhraseThreeAigcVoice() {
        return phraseThreeAigcVoice;
    }

    public void setPhraseThreeAigcVoice(String phraseThreeAigcVoice) {
        this.phraseThreeAigcVoice = phraseThreeAigcVoice;
    }

    public long getTokens() {
        return tokens;
    }

    public void setTokens(long tokens) {
        this.tokens = tokens;
    }

    /**
     * Returns 0 for a bean whose id was never set, since 0 is the Java default for long.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public long getShareCnt() {
        return shareCnt;
    }

    public void setShareCnt(long shareCnt) {
        this.shareCnt = shareCnt;
    }

    public long getAuthor() {
        return author;
    }

    public void setAuthor(long author) {
        this.author = author;
    }

    public String getBabyname() {
        return babyname;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public String getPhraseThreeAigcText() {
        return phraseThreeAigcText;
    }

    public void setPhraseThreeAigcText(String phraseThreeAigcText) {
        this.phraseThreeAigcText = phraseThreeAigcText;
    }

    public long getCollectCnt() {
        return collectCnt;
    }

    public void setCollectCnt(long collectCnt) {
        this.collectCnt = collectCnt;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getPraiseCnt() {
        return praiseCnt;
    }

    /**
     * Any long is accepted here, including negative values; keeping counts sensible is left to the
     * callers.
     */
    public void setPraiseCnt(long praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public String getPhraseOneVoice() {
        return phraseOneVoice;
    }

    public void setPhraseOneVoice(String phraseOneVoice) {
        this.phraseOneVoice = phraseOneVoice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getBaby() {
        return baby;
    }

    public void setBaby(long baby) {
        this.baby = baby;
    }

    public String getPhraseTwoText() {
        return phraseTwoText;
    }

    public void setPhraseTwoText(String phraseTwoText) {
        this.phraseTwoText = phraseTwoText;
    }

    /**
     * Returns null until setPhraseOneAigcVoice has been called with a value.
     */
    public String getPhraseOneAigcVoice() {
        return phraseOneAigcVoice;
    }

    public void setPhraseOneAigcVoice(String phraseOneAigcVoice) {
        this.phraseOneAigcVoice = phraseOneAigcVoice;
    }

    public String getPhraseTwoVoice() {
        return phraseTwoVoice;
    }

    public void setPhraseTwoVoice(String phraseTwoVoice) {
        this.phraseTwoVoice = phraseTwoVoice;
    }

    public String getPhraseTwoAigcVoice() {
        return phraseTwoAigcVoice;
    }

    public void setPhraseTwoAigcVoice(String phraseTwoAigcVoice) {
        this.phraseTwoAigcVoice = phraseTwoAigcVoice;
    }

    public String getPhraseThreeVoice() {
        return phraseThreeVoice;
    }

    /**
     * Passing null is allowed and clears the phrase three voice.
     */
    public void setPhraseThreeVoice(String phraseThreeVoice) {
        this.phraseThreeVoice = phraseThreeVoice;
    }
}
