/*
 * Implements SecurityBox by passing every AES and RSA operation to the crypto object of the
 * EncryptionManager singleton. The decrypt methods return null when the data is not a valid
 * packet. getEncryptedSeedKey creates the session AES key that the one-argument encryptPayload and
 * decryptPayload use, so it must be called before them. Signing concatenates the sorted parameters
 * with a fixed salt and takes an MD5 hash. Many members return fixed values or do nothing.
 */
package com.alibaba.cchannel.security.encryption.impl;

import com.alibaba.cchannel.security.encryption.EncryptionManager;
import com.alibaba.cchannel.security.encryption.InvalidDataPacket;
import com.alibaba.cchannel.security.encryption.MD5;
import com.alibaba.cchannel.security.encryption.SecurityBox;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * SecurityBox 的简单实现类
 */
public final class DefaultSecurityBox implements SecurityBox {
    private String deviceId = "YOUR_DEVICE_ID";
    /**
     * Null until getEncryptedSeedKey first runs; after that it holds the Base64 text that the
     * key-less encrypt and decrypt calls use.
     */
    private String aesKey;
    private String signSalt = "YOUR_SIGN_SALT";

    @Override
    public byte[] encryptPayload(byte[] rawData) {
        String seedKey = aesKey;
        return EncryptionManager.getInstance().getCrypto().encryptDataWithAES(rawData, seedKey);
    }

    @Override
    public byte[] decryptPayload(byte[] cryptData) {
        // Stays null when the crypto rejects the packet with InvalidDataPacket, so callers must
        // check for null.
        byte[] plainData = null;
        try {
            String seedKey = aesKey;
            plainData = EncryptionManager.getInstance().getCrypto().decryptDataWithAES(cryptData, seedKey);
        } catch (InvalidDataPacket e) {
            // ignore it
        }
        return plainData;
    }

    @Override
    public byte[] decryptPayload(byte[] cryptData, String seedKey) {
        byte[] plainData = null;
        try {
            plainData = EncryptionManager.getInstance().getCrypto().decryptDataWithAES(cryptData, seedKey);
        } catch (InvalidDataPacket e) {
            // ignore it
        }
        return plainData;
    }

    @Override
    public void setPublicKey(String publicKey) {
    }

    @Override
    public byte[] encryptWithRSA(byte[] rawData) {
        return EncryptionManager.getInstance().getCrypto().encryptWithRSA(rawData);
    }

    @Override
    public byte[] decryptWithRSA(byte[] cryptData) {
        byte[] plainData = null;
        try {
            plainData = EncryptionManager.getInstance().getCrypto().decryptWithRSA(cryptData);
        } catch (InvalidDataPacket e) {
            // ignore it
        }
        return plainData;
    }

    @Override
    public byte[] encryptPayload(byte[] rawData, String seedKey) {
        return EncryptionManager.getInstance().getCrypto().encryptDataWithAES(rawData, seedKey);
    }

    @Override
    public String getDeviceID(boolean isChecked) {
        return deviceId;
    }

    @Override
    public String generateTempSeedKey(String deviceId) {
        return null;
    }

    @Override
    public byte[] getEncryptedSeedKey(boolean force) {
        // Twelve random bytes encode to exactly 16 Base64 characters with no padding, because 12
        // is a multiple of 3.
        if(force || aesKey == null){
            // a random key, made anew when forced; the server gets it only RSA-encrypted
            byte[] seed = new byte[12];
            new SecureRandom().nextBytes(seed);
            aesKey = Base64.encodeToString(seed, Base64.NO_WRAP);
        }
        byte[] encryptedData = null;
        try {
            // The ISO-8859-1 bytes of the Base64 text are its 16 ASCII characters, so RSA encrypts
            // the key's text form, not the raw 12 bytes. Every Java platform must support
            // ISO-8859-1, so the catch, which would leave the result null, is not expected to run.
            byte[] aesKeyData = this.aesKey.getBytes("ISO-8859-1");
            // 使用RSA加密
            encryptedData = encryptWithRSA(aesKeyData);
        } catch (UnsupportedEncodingException e) {
            // ignore it
        }
        return encryptedData;
    }

    @Override
    public String generateSign(String version, String signData) {
        return null;
    }

    @Override
    public String generateSign(Map<String, String> params, String privateKey) {
        // Parameters are joined in sorted key order with no separator between pairs, then the salt
        // is appended. For {b=2, a=1} the hashed text is "a=1b=2" followed by the salt. A null
        // value is appended as the text "null".
        StringBuilder strBuilder = new StringBuilder();
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);

        for (String key : keys) {
            String value = params.get(key);
            strBuilder.append(key).append("=").append(value);
        }
        strBuilder.append(signSalt);
        String toSing = strBuilder.toString();

        return MD5.getInstance().md5_32(toSing);
    }

    @Override
    public int getAppID() {
        // 应用唯一ID
        return 0;
    }

    @Override
    public String getSID() {
        return null;
    }

    @Override
    public void storeSID(String sid) {
    }

    @Override
    public void storeAppID(int appId) {
    }

    @Override
    public String getAppKey() {
        return "YOUR_APP_KEY";
    }

    @Override
    public int getPlatformId() {
        return 0;
    }

    @Override
    public void storeCustomState(String key, Object value) {
    }

    @Override
    public <T> T readCustomState(String key, Class<T> clazz) {
        return null;
    }
}
