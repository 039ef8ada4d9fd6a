// Stands in for the AI story writer behind the back end's "generateStory": each part is built from
// the child's own words (content) and role (gender, age), in Chinese ("cn") or English ("en").
package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds every piece of story text without randomness. title shortens the first clause of the
 * child's words (ten words in English, twelve code points in Chinese) or falls back to age and
 * role. body picks its opening, clause frames and closing from content.hashCode(), so the same
 * arguments always give the same text; at most eight clauses go into a part, and any phrase other
 * than "one" or "two" gives the last part. chunks then cuts that text into 8-code-point (English)
 * or 3-code-point (Chinese) pieces and joins bare markers onto the neighbouring piece.
 */
final class StoryWriter {

    // %1$s = 孩子的一句话, %2$s = 句首的主角称呼, %3$s = 句中的主角称呼
    private static final String[][] CN = {
            {"有一天，%1$s。", "%2$s发现，%1$s。", "%1$s，这让%3$s又好奇又兴奋。", "%2$s心里想：“%1$s。”"},
            {"可是，%1$s。", "就在这时，%1$s。", "%2$s鼓起勇气：%1$s。", "%1$s，%3$s一点儿也不害怕。"},
            {"最后，%1$s。", "%1$s，大家都开心地笑了。", "%2$s终于明白，%1$s。", "从那以后，%1$s。"}};
    private static final String[][] EN = {
            {"One day, %1$s.", "%2$s found that %1$s.", "%1$s, and %3$s felt curious and excited.", "%2$s thought: \"%1$s.\""},
            {"But then, %1$s.", "Just at that moment, %1$s.", "%2$s took a deep breath: %1$s.", "%1$s, yet %3$s was not afraid at all."},
            {"In the end, %1$s.", "%1$s, and everyone laughed happily.", "At last %3$s understood that %1$s.", "From that day on, %1$s."}};
    private static final String[] CN_OPEN = {"从前，有一个%s。", "很久很久以前，在一个安静的小镇上，住着一个%s。", "在一片开满野花的山坡下，住着一个%s。"};
    private static final String[] EN_OPEN = {"Once upon a time, there was a %s.", "Long, long ago, in a quiet little town, there lived a %s.", "At the foot of a hill full of wild flowers lived a %s."};
    private static final String[] CN_CLOSE = {"%2$s决定出发，去看看接下来会发生什么。", "%2$s知道，真正的考验还在后面。", "这真是%3$s最难忘的一天。"};
    private static final String[] EN_CLOSE = {"%2$s set off to see what would happen next.", "%2$s knew the real test was still ahead.", "It was the most wonderful day %3$s had ever had."};

    static String title(String content, boolean boy, int age, boolean en) {
        List<String> c = clauses(content);
        if (en) {
            if (c.isEmpty()) return "A Day of a " + age + "-Year-Old " + (boy ? "Boy" : "Girl");
            String[] w = c.get(0).split("\\s+");
            return cap(String.join(" ", java.util.Arrays.copyOf(w, Math.min(10, w.length))));
        }
        if (c.isEmpty()) return age + "岁" + (boy ? "小男孩" : "小女孩") + "的一天";
        String first = c.get(0);
        return (first.codePointCount(0, first.length()) > 12 ? first.substring(0, first.offsetByCodePoints(0, 12)) : first) + "的故事";
    }

    /** The text of one part; name (the role's nickname) and earlier (the child's first words) come from the saved story. */
    static String body(String content, String phrase, boolean boy, int age, boolean en, String name, String earlier) {
        int part = phrase.equals("one") ? 0 : phrase.equals("two") ? 1 : 2;
        List<String> c = clauses(content);
        if (c.isEmpty()) c.add(en ? (boy ? "he" : "she") + " wanted to do something wonderful" : (boy ? "他" : "她") + "想做一件了不起的事");
        String subj = !name.isEmpty() ? name : en ? (boy ? "he" : "she") : (boy ? "他" : "她");
        String subjCap = cap(subj);
        int h = content.hashCode();
        StringBuilder sb = new StringBuilder();
        if (part == 0) {
            String who = en ? age + "-year-old " + (boy ? "boy" : "girl") : age + "岁的" + (boy ? "小男孩" : "小女孩");
            sb.append(String.format((en ? EN_OPEN : CN_OPEN)[Math.floorMod(h, 3)], who));
        } else if (!clauses(earlier).isEmpty()) {
            String recall = clauses(earlier).get(0);
            sb.append(en ? " " + subjCap + " still remembered: " + recall + "." : subj + "还记得，" + recall + "。");
        }
        String[] frames = (en ? EN : CN)[part];
        for (int i = 0; i < c.size() && i < 8; i++) {
            String line = String.format(frames[Math.floorMod(h + i, frames.length)], c.get(i), subjCap, subj);
            sb.append(en ? " " : "").append(cap(line));
        }
        sb.append(en ? " " : "").append(String.format((en ? EN_CLOSE : CN_CLOSE)[part], "", subjCap, subj));
        return sb.toString().trim();
    }

    /** Splits the text into the small pieces a writer streams; no piece is a bare marker ("*", "#", "\n"). */
    static List<String> chunks(String text, boolean en) {
        List<String> out = new ArrayList<>();
        int step = en ? 8 : 3;
        for (int i = 0; i < text.length(); ) {
            int end = Math.min(text.length(), text.offsetByCodePoints(i, Math.min(step, text.codePointCount(i, text.length()))));
            while (end < text.length() && text.substring(i, end).matches("\\*\n?|#|\n")) end = text.offsetByCodePoints(end, 1);
            String piece = text.substring(i, end);
            if (!out.isEmpty() && piece.matches("\\*\n?|#|\n")) out.set(out.size() - 1, out.get(out.size() - 1) + piece);
            else out.add(piece);
            i = end;
        }
        return out;
    }

    private static List<String> clauses(String text) {
        List<String> l = new ArrayList<>();
        for (String s : text.split("[。！？!?.,，；;、\\n]+")) {
            if (!s.trim().isEmpty()) l.add(s.trim());
        }
        return l;
    }

    private static String cap(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
