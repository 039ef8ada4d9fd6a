// Stands in for the back end's picture maker, speech maker, speech-to-text and book (PDF) maker:
// plain results computed from the request itself (a small PNG drawn from the text, a WAV whose
// length follows the text, a description of the recorded sound, a PDF holding the story text).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {

    static final int RATE = 8000; // 语音采样率（16 位单声道）
    static final int SAMPLES_PER_CHAR = RATE / 8; // 每个字 0.125 秒

    /** A 160x120 picture: a sky, a sun and a hill whose colours and places follow the text. */
    static byte[] png(String seed) {
        int w = 160, h = 120;
        Random r = new Random(seed.hashCode());
        int[] sky = {r.nextInt(120), 80 + r.nextInt(120), 150 + r.nextInt(106)};
        int[] hill = {r.nextInt(140), 100 + r.nextInt(120), r.nextInt(100)};
        int sunX = 20 + r.nextInt(w - 40), sunY = 15 + r.nextInt(35), sunR = 8 + r.nextInt(10);
        double waves = 1 + r.nextInt(3), hillY = h * (0.6 + r.nextDouble() * 0.2);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0); // 行过滤方式：无
            for (int x = 0; x < w; x++) {
                int[] c;
                if (y > hillY + 10 * Math.sin(x * waves * Math.PI / w)) c = shade(hill, 1 - (y - hillY) / h);
                else if ((x - sunX) * (x - sunX) + (y - sunY) * (y - sunY) <= sunR * sunR) c = new int[]{255, 220, 60};
                else c = shade(sky, 1 - 0.4 * y / h);
                for (int v : c) raw.write(v);
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(o, "IHDR", ihdr.array());
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int[] shade(int[] c, double k) {
        return new int[]{(int) (c[0] * k), (int) (c[1] * k), (int) (c[2] * k)};
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        o.writeInt((int) crc.getValue());
    }

    /** A voice: one soft tone per letter or character, a pause for punctuation, at least one slot. */
    static byte[] wav(String text) {
        int[] cps = text.codePoints().filter(c -> !Character.isWhitespace(c)).toArray();
        int n = Math.max(1, cps.length) * SAMPLES_PER_CHAR;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) {
            int slot = i / SAMPLES_PER_CHAR, j = i % SAMPLES_PER_CHAR;
            int cp = slot < cps.length ? cps[slot] : ' ';
            double v = 0;
            if (Character.isLetterOrDigit(cp)) {
                double freq = 180 + (cp % 16) * 15;
                v = Math.sin(2 * Math.PI * freq * j / RATE) * Math.sin(Math.PI * j / SAMPLES_PER_CHAR) * 8000;
            }
            b.putShort((short) v);
        }
        return b.array();
    }

    /** Speech-to-text stand-in: describes the sound in the WAV (length, voiced stretches); null if not a WAV. */
    static String stt(byte[] wav) {
        if (wav.length < 12 || !new String(wav, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF")
                || !new String(wav, 8, 4, StandardCharsets.ISO_8859_1).equals("WAVE")) {
            return null;
        }
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        int rate = 16000, channels = 1, bits = 16, dataAt = -1, dataLen = 0;
        for (int at = 12; at + 8 <= wav.length; ) {
            String id = new String(wav, at, 4, StandardCharsets.ISO_8859_1);
            int len = b.getInt(at + 4);
            if (id.equals("fmt ") && at + 24 <= wav.length) {
                channels = Math.max(1, b.getShort(at + 10));
                rate = Math.max(1, b.getInt(at + 12));
                bits = b.getShort(at + 22) == 8 ? 8 : 16;
            } else if (id.equals("data")) {
                dataAt = at + 8;
                dataLen = Math.max(0, Math.min(len < 0 ? Integer.MAX_VALUE : len, wav.length - dataAt));
                break;
            }
            if (len < 0) break;
            at += 8 + len + (len & 1);
        }
        if (dataAt < 0) return null;
        int frameBytes = channels * bits / 8;
        int frames = dataLen / frameBytes;
        int window = Math.max(1, rate / 10); // 0.1 秒一格
        int voiced = 0, runs = 0;
        boolean inRun = false;
        for (int start = 0; start < frames; start += window) {
            long sum = 0;
            int end = Math.min(frames, start + window);
            for (int f = start; f < end; f++) {
                int at = dataAt + f * frameBytes;
                sum += Math.abs(bits == 8 ? (wav[at] & 0xff) - 128 << 8 : b.getShort(at));
            }
            boolean loud = sum / Math.max(1, end - start) > 500;
            if (loud) voiced++;
            if (loud && !inRun) runs++;
            inRun = loud;
        }
        if (voiced == 0) return "";
        return String.format("（一段%.1f秒的录音，%d处说话声）", frames / (double) rate, runs);
    }

    /** A PDF (A4) with the title and author on the first page and one page per part of the story. */
    static byte[] pdf(String title, String author, List<String> parts) {
        List<String> pages = new ArrayList<>();
        if (parts.isEmpty()) parts = List.of("");
        for (int i = 0; i < parts.size(); i++) {
            String head = i == 0 ? title + "\n" + (author.isEmpty() ? "" : "作者：" + author) + "\n\n" : "";
            pages.add(page(head + parts.get(i)));
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(6 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objs.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R /DW 1000 >>");
        objs.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int i = 0; i < pages.size(); i++) {
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (7 + 2 * i) + " 0 R >>");
            objs.add("<< /Length " + pages.get(i).length() + " >>\nstream\n" + pages.get(i) + "\nendstream");
        }
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(pdf.length()); // 全为 ASCII，字符数即字节数
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The content stream of one page: the text wrapped to the page, the font shrunk until it fits. */
    private static String page(String text) {
        for (int size = 16; ; size--) {
            List<String> lines = new ArrayList<>();
            double max = 495.0 / size; // 可用宽度（以字号为单位，汉字宽 1，其他宽 0.5）
            for (String para : text.split("\n", -1)) {
                StringBuilder line = new StringBuilder();
                double width = 0;
                for (int cp : para.codePoints().toArray()) {
                    double cw = cp >= 0x2E80 ? 1 : 0.5;
                    if (width + cw > max) {
                        lines.add(line.toString());
                        line.setLength(0);
                        width = 0;
                    }
                    line.appendCodePoint(cp);
                    width += cw;
                }
                lines.add(line.toString());
            }
            if (lines.size() * size * 1.5 <= 742 || size <= 6) {
                StringBuilder s = new StringBuilder("BT /F1 " + size + " Tf " + (size * 3 / 2) + " TL 50 792 Td\n");
                for (String l : lines) {
                    s.append('<');
                    for (char c : l.toCharArray()) s.append(String.format("%04X", Character.isSurrogate(c) ? '?' : (int) c));
                    s.append("> Tj T*\n");
                }
                return s.append("ET").toString();
            }
        }
    }
}
