/*
 * Static checks and masking for user input: mainland-style mobile numbers, email addresses,
 * six-digit verification codes and letter-plus-digit passwords. Each check returns false on an
 * empty value before any regex runs, except isEmail. hidePhone masks the middle of a number for
 * display. The methods share no state and can be called in any order.
 */
package com.ai.tool.android.modules.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtil {
    public static void main(String[] args) {

    }

    /**
     * 验证手机号
     *
     * @param phone
     * @return
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else {
            // The number must be exactly 11 digits: a three-digit prefix from the listed ranges,
            // then eight more digits. For example, "13812345678" passes, while "12012345678" fails
            // because 12x is not listed.
            return phone.matches("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$");
        }
    }

    public static boolean isEmail(String email) {
        return email.matches("^[\\w.-:_]+@[\\w.-]+$");
    }

    /**
     * 验证6位数字验证码
     *
     * @param code
     * @return
     */
    public static boolean isSixNumVercode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        } else {

            Pattern p = Pattern.compile("^[0-9]{6}$");
            return p.matcher(code).matches();
        }

    }

    /**
     * 验证6-20位数字字母密码（必须同时含有数字和字母）
     *
     * @param password
     * @return
     */
    public static boolean isPwd(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        } else {
            Pattern p = Pattern.compile("^[a-zA-Z0-9]{6,20}$");
            // First the whole value must be 6 to 20 ASCII letters or digits. Then find() must see
            // at least one digit and at least one letter. So "abc123" passes, while "abcdef" and
            // "123456" fail.
            if (p.matcher(password).matches()) {
                Pattern p1 = Pattern.compile("[0-9]+");
                Matcher m1 = p1.matcher(password);
                Pattern p2 = Pattern.compile(".*[a-zA-Z]+.*");
                Matcher m2 = p2.matcher(password);
                if (m1.find() && m2.find()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

    }


    public static String hidePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        } else {
            // Keeps the first three and last four digits of an 11-digit run and stars out the
            // middle four, so "13812345678" becomes "138****5678". A string with no such run comes
            // back unchanged.
            String regex = "(\\d{3})\\d{4}(\\d{4})";
            String replacement = "$1****$2";
            phone = phone.replaceAll(regex, replacement);
            return phone;
        }

    }

}
