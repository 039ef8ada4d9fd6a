/*
 * Holds one story entry as a plain mutable record: each field is private and reached only through
 * its getter and setter, which store and return the value unchanged with no checks or conversion.
 * Its fields are a subset of SquareBean's, lacking the phrase voices, the baby fields and the
 * per-user collected and praised flags, and it does not implement Serializable.
 */
package com.ai.tool.android.modules.bean;

/**
 * story
 */
public class CollectionBean {

    /**
     * Counter fields are long and start at 0 on a new instance, so a count that was never set
     * reads as zero rather than as missing.
     */
    private long shareCnt;
    private String phraseOneImage;
    private long playCnt;
    /**
     * The creation time is kept as text; nothing here parses or validates its format.
     */
    private String createTime;
    private long author;
    private long collectCnt;
    private long id;
    private String title;
    /**
     * rowNumber is also present on SquareBean but not on StoryDetailBean.
     */
    private long rowNumber;
    private long praiseCnt;
    private String phraseOneAigcText;

    public String getPhraseOneAigcText() {
        return phraseOneAigcText;
    }

    public void setPhraseOneAigcText(String phraseOneAigcText) {
        this.phraseOneAigcText = phraseOneAigcText;
    }

    public long getShareCnt() {
        return shareCnt;
    }

    public void setShareCnt(long shareCnt) {
        this.shareCnt = shareCnt;
    }


    public String getPhraseOneImage() {
        return phraseOneImage;
    }

    public void setPhraseOneImage(String phraseOneImage) {
        this.phraseOneImage = phraseOneImage;
    }

    public long getPlayCnt() {
        return playCnt;
    }

    public void setPlayCnt(long playCnt) {
        this.playCnt = playCnt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getAuthor() {
        return author;
    }

    public void setAuthor(long author) {
        this.author = author;
    }

    public long getCollectCnt() {
        return collectCnt;
    }

    public void setCollectCnt(long collectCnt) {
        this.collectCnt = collectCnt;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public long getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(long rowNumber) {
        this.rowNumber = rowNumber;
    }

    public long getPraiseCnt() {
        return praiseCnt;
    }

    public void setPraiseCnt(long praiseCnt) {
        this.praiseCnt = praiseCnt;
    }


}
