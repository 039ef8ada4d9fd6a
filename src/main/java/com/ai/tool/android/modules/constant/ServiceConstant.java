/*
 * Defines the app's server endpoints as string constants. Each is built by appending a path to one
 * of three bases: an API base, a web base for the agreement pages, and a secure WebSocket base.
 * Each base comes from a JVM system property, read once when the interface is first initialized,
 * with a built-in default. Overriding a property therefore moves every address derived from it.
 * Brace-wrapped segments such as {id}, {type} or {phrase} are placeholders that must be replaced
 * before a request is made.
 */
package com.ai.tool.android.modules.constant;

/**
 * 接口地址  网络连接
 */
public interface ServiceConstant {

    //base_url
    String base_url = System.getProperty("thm.base_url", "https://chat-ai.app.example/prod-api");
    /**
     * serviceProtocol, privacy and user below are built from this value, so all three follow its
     * property.
     */
    String base_web = System.getProperty("thm.base_web", "https://fairytales.app.example");
    String base_wss = System.getProperty("thm.base_wss", "wss://fairytales.app.example/prod-api");
    String serviceProtocol = base_web + "/serviceProtocol.html";
    String privacy = base_web + "/privateProtocol.html";
    String user = base_web + "/protocol.html";

    /*
        验证码 /用户登录
     */
    String code = base_url + "/app/user/code/{type}/{identity}";
    String login = base_url + "/app/user/login";

    /*
        用户信息 修改/查询 图片上传  意见反馈  注销账号
     */
    String userinfo = base_url + "/app/user/info";
    String userModify = base_url + "/app/user/modify";
    String upload = base_url + "/app/common/upload";
    String feedback = base_url + "/app/user/feedback";
    String cancelAccount = base_url + "/app/user/cancelAccount";
    String couponCode = base_url + "/app/couponCode/use/{couponCode}";

    /*
        我创作的 查询接口  我收藏的 查询接口   故事详情  收藏  点赞    故事分享   创作  语音识别
     */
    String mine = base_url + "/app/fairytale/of/mine";
    String collect = base_url + "/app/fairytale/list/collect";
    String storyDetail = base_url + "/app/fairytale/detail/{id}";
    String statistics = base_url + "/app/fairytale/statistics/{id}/{kind}";
    String deleteStory = base_url + "/app/fairytale/delete-fairytale/{id}";

    String downloadAnnex = base_url + "/app/fairytale/book/download/{id}";
    String email = base_url + "/app/fairytale/book/email/{id}";

    String fairytalelist = base_url + "/app/fairytale/list";
    String phrase = base_url + "/app/fairytale/generate-picture/{id}/{phrase}";
    String playPhrase = base_url + "/app/fairytale/play/{id}/{phrase}";
    String updateVoice = base_url + "/app/fairytale/update/voice/{id}/{phrase}";

    String babies = base_url + "/app/fairytale/list/babies";//小朋友记录
    String addbabies = base_url + "/app/fairytale/add/babies";
    String deletebabies = base_url + "/app/fairytale/delete/babies/{id}";

    /**
     * The only address built on base_wss; the token travels as a query parameter whose placeholder
     * must be filled in.
     */
    String send = base_wss + "/app/fairytale/websocket?token={token}";//websocket 路径

    String phraseOne = base_url + "/app/fairytale/saveOrEdit/phraseOne";//新加 第一句台词
    String phraseTwo = base_url + "/app/fairytale/edit/phraseTwo";//修改 第二句台词
    String phraseThree = base_url + "/app/fairytale/edit/phraseThree";//修改 第三句台词

    String stt = base_url + "/app/util/transcriptions/stt";

}
