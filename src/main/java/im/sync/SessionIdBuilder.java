package im.sync;

public class SessionIdBuilder {

    /**
     * 获取分隔符。
     *
     * @return 分隔符字符串
     */
    public static final String separator() {
        return "|";
    }

    /**
     * 合并两个会话ID。
     *
     * @param sid  会话ID
     * @param csid 客户端会话ID
     * @return 合并后的sessionId
     */
    public static final String join(String sid, String csid) {
        // Example: join("a", "b") gives "a|b". Neither id is escaped, so an id that contains "|"
        // makes the split ambiguous.
        return sid + separator() + csid;
    }
}
