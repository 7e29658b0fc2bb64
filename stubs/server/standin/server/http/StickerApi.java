// Stand-in for the IM REST service's sticker endpoints behind immApi (StickerClient): the sticker
// packages (emoticon/packageList), the zip of a package that the app downloads and unpacks
// (emoticon.json and its stickers' pictures), a sticker's picture by id (showBigpicByEmotId) and
// the packages' covers. Packages and stickers are seeded from data.json "stickerPackages"; each
// picture is a plain square of its seeded colour, made as PNG.
package standin.server.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import standin.server.Store;

public class StickerApi implements Backend.Service {
    private static final int BIG = 120;
    private static final int SMALL = 48;
    private final Map<Long, JsonObject> packages = new LinkedHashMap<>();
    private final Map<Long, JsonObject> stickers = new LinkedHashMap<>();

    public StickerApi(Store store) {
        for (JsonElement e : store.stickerPackages) {
            JsonObject p = e.getAsJsonObject();
            packages.put(p.get("id").getAsLong(), p);
            for (JsonElement s : p.getAsJsonArray("stickers")) {
                stickers.put(s.getAsJsonObject().get("emotionId").getAsLong(), s.getAsJsonObject());
            }
        }
    }

    public static StickerApi install(Backend backend) {
        StickerApi api = new StickerApi(backend.store);
        backend.service("immApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("emoticon/packageList", this::packageList);
        r.put("emoticon/package", this::packageZip);
        r.put("emoticon/packageCover", c -> new Backend.Raw("image/png", png(find(packages, c), SMALL)));
        r.put("emoticon/showBigpicByEmotId", c -> new Backend.Raw("image/png", png(find(stickers, c), BIG)));
    }

    private static JsonObject find(Map<Long, JsonObject> items, Call c) {
        JsonObject item = items.get(Long.parseLong(c.require("id")));
        if (item == null) {
            throw new ApiError(ApiError.NOT_FOUND, "no such sticker or package: " + c.param("id"));
        }
        return item;
    }

    private Object packageList(Call c) {
        c.caller();
        String base = "http://" + c.header("Host") + "/emoticon/";
        JsonArray out = new JsonArray();
        for (JsonObject p : packages.values()) {
            long id = p.get("id").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", p.get("name").getAsString());
            o.addProperty("smallpicUrl", base + "packageCover?id=" + id);
            o.addProperty("bigpicUrl", base + "packageCover?id=" + id);
            o.addProperty("packUrl", base + "package?id=" + id);
            o.addProperty("lastUpdateTime", p.get("lastUpdateTime").getAsString());
            out.add(o);
        }
        return out;
    }

    /** The package's zip: emoticon.json naming each sticker's pictures, which lie beside it. */
    private Object packageZip(Call c) throws IOException {
        JsonObject p = find(packages, c);
        JsonArray list = new JsonArray();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonElement e : p.getAsJsonArray("stickers")) {
                JsonObject s = e.getAsJsonObject();
                long id = s.get("emotionId").getAsLong();
                JsonObject o = new JsonObject();
                o.addProperty("emotionId", id);
                o.addProperty("name", s.get("name").getAsString());
                o.addProperty("bigpicUrl", id + ".png");
                o.addProperty("smallpicUrl", id + "_s.png");
                o.addProperty("bigpicWidth", BIG);
                o.addProperty("bigpicHeight", BIG);
                list.add(o);
                entry(zip, id + ".png", png(s, BIG));
                entry(zip, id + "_s.png", png(s, SMALL));
            }
            JsonObject json = new JsonObject();
            json.add("id", p.get("id"));
            json.add("name", p.get("name"));
            json.add("emoticonList", list);
            entry(zip, "emoticon.json", json.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new Backend.Raw("application/zip", bytes.toByteArray());
    }

    private static void entry(ZipOutputStream zip, String name, byte[] content) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content);
        zip.closeEntry();
    }

    /** A side x side square of the item's colour, as PNG. */
    private static byte[] png(JsonObject item, int side) throws IOException {
        return png(item.get("color").getAsString(), side);
    }

    /** A side x side square of this colour (#RRGGBB), as PNG; MamApi's app icons too. */
    public static byte[] png(String color, int side) throws IOException {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
