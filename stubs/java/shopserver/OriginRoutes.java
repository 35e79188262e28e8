package shopserver;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HexFormat;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in shop server (not the real one): the image upload of OriginApi. First
 * Common/GetFormParams gives the caller a policy (its upload type, store and a limit of time) with
 * a signature made with this server's secret; then Common/UploadImage takes the multipart form,
 * checks the signature and the time, keeps the file and answers its url and size.
 */
final class OriginRoutes {
    private static final long VALID_MILLIS = 30 * 60 * 1000;
    private static final String SECRET = UUID.randomUUID().toString();

    private OriginRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Common/GetFormParams", true, OriginRoutes::formParams);
        server.route("Common/UploadImage", false, OriginRoutes::upload);
    }

    private static String sign(String policy) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return HexFormat.of().formatHex(md5.digest((policy + "&" + SECRET).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject formParams(ShopServer.Call call) {
        String type = call.text("uploadType");
        if (type.isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "缺少上传类型");
        JsonObject policy = new JsonObject();
        policy.addProperty("uploadType", type);
        policy.addProperty("store", call.session().storeCode());
        policy.addProperty("expiration", System.currentTimeMillis() + VALID_MILLIS);
        String encoded = Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject out = ShopServer.ok();
        out.addProperty("policy", encoded);
        out.addProperty("signature", sign(encoded));
        out.addProperty("action", call.server().url() + "Common/UploadImage");
        // The host alone: the app joins it with the upload's url, which starts with "/".
        out.addProperty("ImageZone", call.server().url().replaceFirst("/$", ""));
        return out;
    }

    /** Answers as the upload service does: code 200, url (a path on this server), image size and type. */
    private static JsonObject upload(ShopServer.Call call) {
        String encoded = call.text("policy");
        if (encoded.isEmpty() || !sign(encoded).equals(call.text("signature"))) {
            throw new ShopServer.Failure(403, "上传签名错误");
        }
        JsonObject policy = ShopServer.GSON.fromJson(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8), JsonObject.class);
        if (Long.parseLong(ShopData.text(policy, "expiration")) < System.currentTimeMillis()) {
            throw new ShopServer.Failure(403, "上传授权已过期");
        }
        if (call.text("file").isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "没有上传文件");
        byte[] bytes = Base64.getDecoder().decode(call.text("file"));
        String name = ShopData.text(policy, "uploadType") + "-" + UUID.randomUUID().toString().substring(0, 8) + "-" + call.text("fileName");
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            image = null;
        }
        JsonObject out = ShopServer.ok();
        out.addProperty("code", 200);
        out.addProperty("message", "ok");
        out.addProperty("url", "/" + call.server().storeUpload(name, bytes));
        out.addProperty("file_size", bytes.length);
        out.addProperty("image-width", image == null ? 0 : image.getWidth());
        out.addProperty("image-height", image == null ? 0 : image.getHeight());
        out.addProperty("image-type", name.endsWith(".png") ? "PNG" : "JPEG");
        return out;
    }
}
