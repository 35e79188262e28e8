/*
 * Loads the RSA private key once in register and binds it only to the login handler; the other two
 * handlers are static and find the account from the session's company and user codes. Login
 * decrypts and splits the Sign, checks the company and the MD5 password, then opens a session.
 * Password and avatar changes edit that same account object in memory.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): System/Login, the caller's password change
 * (System/UpdatePassWord) and avatar (System/UpLoadMyImage).
 *
 * The request carries only Sign: "AppType@CompanyCode@LoginWord@UserName@Version@VersionCode@
 * sSystemName@sSystemVersion@sdeviceType" (LoginWord = MD5 hex of the password), RSA-encrypted
 * with the app's public key in blocks of at most 117 bytes, the 128-byte cipher blocks joined and
 * Base64-encoded. It is decrypted with data/server-private-key.b64 (Base64 of PKCS#8 DER).
 */
final class SystemRoutes {
    private static final int BLOCK = 128;

    private final PrivateKey key;

    private SystemRoutes(PrivateKey key) {
        this.key = key;
    }

    static void register(ShopServer server) throws IOException {
        String b64 = Files.readString(server.dataDir().resolve("server-private-key.b64"), StandardCharsets.US_ASCII);
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(b64)));
            server.route("System/Login", false, new SystemRoutes(key)::login);
            server.route("System/UpdatePassWord", true, SystemRoutes::updatePassword);
            server.route("System/UpLoadMyImage", true, SystemRoutes::uploadMyImage);
        } catch (GeneralSecurityException e) {
            throw new IOException("server-private-key.b64 is not an RSA PKCS#8 key", e);
        }
    }

    private JsonObject login(ShopServer.Call call) {
        String[] sign = decrypt(call.text("Sign")).split("@", -1);
        if (sign.length < 9) throw new ShopServer.Failure(ShopServer.FAILED, "登录签名无效");
        String companyCode = sign[1];
        String loginWord = sign[2];
        String account = sign[3];

        ShopData data = call.server().data();
        if (data.find("companies", "CompanyCode", companyCode) == null) {
            throw new ShopServer.Failure(ShopServer.FAILED, "商户号不存在");
        }
        JsonObject user = data.find("accounts", "CompanyCode", companyCode, "Account", account);
        if (user == null || !text(user, "PasswordMd5").equalsIgnoreCase(loginWord)) {
            throw new ShopServer.Failure(ShopServer.FAILED, "账号或密码错误");
        }
        String storeCode = text(user, "StoreCode");
        JsonObject store = data.find("stores", "CompanyCode", companyCode, "StoreCode", storeCode);
        ShopServer.Session session = call.server().openSession(companyCode, storeCode, text(user, "UserCode"));

        JsonObject out = ShopServer.ok();
        for (String field : new String[]{"UserCode", "UserName", "StoreCode", "Sex", "Phone", "IsSmallProgram", "HasReadProtocol"}) {
            out.addProperty(field, text(user, field));
        }
        out.addProperty("StoreName", store == null ? "" : text(store, "StoreName"));
        out.addProperty("TokenID", session.token());
        out.addProperty("LoginTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        out.addProperty("ImageUrl", call.server().resolve(text(user, "ImageUrl")));
        out.addProperty("ProtocolUrl", call.server().resolve(text(user, "ProtocolUrl")));
        out.addProperty("AppUrl", call.server().url());
        out.addProperty("NewAppUrl", call.server().url());
        return out;
    }

    private static JsonObject account(ShopServer.Call call) {
        JsonObject user = call.server().data().find("accounts",
                "CompanyCode", call.session().companyCode(), "UserCode", call.session().userCode());
        if (user == null) throw new ShopServer.Failure(ShopServer.FAILED, "账号不存在");
        return user;
    }

    /** OldPassWord and NewPassWord are MD5 hex, as login sends it; the old one must match. */
    private static JsonObject updatePassword(ShopServer.Call call) {
        JsonObject user = account(call);
        String newWord = call.text("NewPassWord").toLowerCase();
        if (!text(user, "PasswordMd5").equalsIgnoreCase(call.text("OldPassWord"))) {
            throw new ShopServer.Failure(ShopServer.FAILED, "原密码错误");
        }
        if (!newWord.matches("[0-9a-f]{32}")) throw new ShopServer.Failure(ShopServer.FAILED, "新密码格式不正确");
        user.addProperty("PasswordMd5", newWord);
        user.remove("_password");
        JsonObject out = ShopServer.ok();
        out.addProperty("ResultString", "密码修改成功");
        return out;
    }

    /** Keeps ImageUrl as the caller's avatar, which the next login returns. */
    private static JsonObject uploadMyImage(ShopServer.Call call) {
        String url = call.text("ImageUrl");
        if (url.isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "请上传头像");
        account(call).addProperty("ImageUrl", url);
        return ShopServer.ok();
    }

    private String decrypt(String sign) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(sign);
            if (bytes.length == 0 || bytes.length % BLOCK != 0) throw new IllegalArgumentException();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int at = 0; at < bytes.length; at += BLOCK) {
                plain.writeBytes(cipher.doFinal(Arrays.copyOfRange(bytes, at, at + BLOCK)));
            }
            return plain.toString(StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ShopServer.Failure(ShopServer.FAILED, "登录签名无效");
        }
    }
}
