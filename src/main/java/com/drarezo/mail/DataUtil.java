/*
 * Supplies e-mail address data for lookup: a built-in list of address strings searched by
 * substring, a built-in JSON array of address and display-name pairs turned into Address objects
 * with Gson, and a live query of the contacts content provider for the default account. A generic
 * helper converts a JSON array string into a typed list. Every member is static, and the class
 * keeps no state besides the two built-in lists, so its methods can be called in any order.
 */
package com.drarezo.mail;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.melletix.k9.mail.Address;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.drarezo.mail.provider.ContactsProvider;

import java.util.ArrayList;
import java.util.List;

public class DataUtil {

    /**
     * Public and non-final, so other code can replace the array or change its entries, and matches
     * reads whatever it holds at call time. These entries are kept apart from address_json, so
     * editing one list does not change the other.
     */
    public static String datas[] = {
            "user01@group.example",
            "user02@group.example",
            "user03@group.example",
            "user04@group.example",
            "user05@group.example",
            "user06@logistics.example",
            "user07@group.example",
            "user08@company.example",
            "user09@company.example",
            "user10@company.example",
            "user11@company.example",
            "user12@company.example",
            "user13@company.example",
            "user14@group.example",
            "user15@group.example",
            "user16@company.example",
            "user17@company.example",
            "user18@company.example",
            "user19@company.example",
            "user20@group.example",
            "user21@logistics.example",
            "user22@company.example",
            "user23@logistics.example",
            "user24@logistics.example",
            "user25@company.example",
            "user26@company.example",
            "user27@company.example",
            "user28@company.example",
            "user29@company.example",
            "user30@company.example",
            "user31@company.example",
            "user32@company.example",
            "user33@company.example",
            "user34@company.example",
            "user35@group.example",
            "user36@company.example",
            "user37@logistics.example",
            "user38@company.example",
            "user39@company.example",
            "user40@logistics.example",
            "user41@company.example",
            "user42@company.example",
            "user43@company.example",
            "user44@company.example",
            "user45@company.example",
            "user46@company.example",
            "user47@company.example",
            "user48@company.example",
            "user49@company.example",
            "user50@company.example",
            "user51@company.example",
            "user52@company.example",
            "user53@company.example",
            "user54@company.example",
            "user55@company.example",
            "user56@company.example",
            "user57@company.example",
            "user58@company.example",
            "user59@company.example",
            "user60@company.example",
            "user61@company.example",
            "user62@company.example",
            "user63@company.example",
            "user64@company.example",
            "user65@company.example",
            "user66@company.example",
            "user67@company.example",
            "user68@company.example",
    };

    /**
     * The object keys mAddress and mPersonal must match field names of Address, because Gson's
     * default mapping fills fields by name and skips keys that have no matching field. The order
     * here is the order of the array that getAddress returns.
     */
    private static String address_json = "[{\"mAddress\":\"user01@group.example\",\"mPersonal\":\"用户01\"},{\"mAddress\":\"user02@group.example\",\"mPersonal\":\"用户02\"},\n" +
            "{\"mAddress\":\"user03@group.example\",\"mPersonal\":\"用户03\"},\n" +
            "{\"mAddress\":\"user04@group.example\",\"mPersonal\":\"用户04\"},\n" +
            "{\"mAddress\":\"user05@group.example\",\"mPersonal\":\"用户05\"},\n" +
            "{\"mAddress\":\"user06@logistics.example\",\"mPersonal\":\"用户06\"},\n" +
            "{\"mAddress\":\"user07@group.example\",\"mPersonal\":\"用户07\"},\n" +
            "{\"mAddress\":\"user08@company.example\",\"mPersonal\":\"用户08\"},\n" +
            "{\"mAddress\":\"user10@company.example\",\"mPersonal\":\"用户10\"},\n" +
            "{\"mAddress\":\"user11@company.example\",\"mPersonal\":\"用户11\"}," +
            "{\"mAddress\":\"user12@company.example\",\"mPersonal\":\"用户12\"},\n" +
            "{\"mAddress\":\"user13@company.example\",\"mPersonal\":\"用户13\"},\n" +
            "{\"mAddress\":\"user15@group.example\",\"mPersonal\":\"用户15\"},\n" +
            "{\"mAddress\":\"user16@company.example\",\"mPersonal\":\"用户16\"},\n" +
            "{\"mAddress\":\"user14@group.example\",\"mPersonal\":\"用户14\"},\n" +
            "{\"mAddress\":\"user17@company.example\",\"mPersonal\":\"用户17\"},\n" +
            "{\"mAddress\":\"user18@company.example\",\"mPersonal\":\"用户18\"},\n" +
            "{\"mAddress\":\"user19@company.example\",\"mPersonal\":\"用户19\"},\n" +
            "{\"mAddress\":\"user20@group.example\",\"mPersonal\":\"用户20\"},\n" +
            "{\"mAddress\":\"user21@logistics.example\",\"mPersonal\":\"用户21\"}," +
            "{\"mAddress\":\"user22@company.example\",\"mPersonal\":\"用户22\"},\n" +
            "{\"mAddress\":\"user23@logistics.example\",\"mPersonal\":\"用户23\"},\n" +
            "{\"mAddress\":\"user24@logistics.example\",\"mPersonal\":\"用户24\"},\n" +
            "{\"mAddress\":\"user25@company.example\",\"mPersonal\":\"用户25\"},\n" +
            "{\"mAddress\":\"user26@company.example\",\"mPersonal\":\"用户26\"},\n" +
            "{\"mAddress\":\"user27@company.example\",\"mPersonal\":\"用户27\"},\n" +
            "{\"mAddress\":\"user28@company.example\",\"mPersonal\":\"用户28\"},\n" +
            "{\"mAddress\":\"user29@company.example\",\"mPersonal\":\"用户29\"},\n" +
            "{\"mAddress\":\"user30@company.example\",\"mPersonal\":\"用户30\"},\n" +
            "{\"mAddress\":\"user31@company.example\",\"mPersonal\":\"用户31\"},\n" +
            "{\"mAddress\":\"user32@company.example\",\"mPersonal\":\"用户32\"},\n" +
            "{\"mAddress\":\"user33@company.example\",\"mPersonal\":\"用户33\"},\n" +
            "{\"mAddress\":\"user34@company.example\",\"mPersonal\":\"用户34\"},\n" +
            "{\"mAddress\":\"user35@group.example\",\"mPersonal\":\"用户35\"},\n" +
            "{\"mAddress\":\"user36@company.example\",\"mPersonal\":\"用户36\"},\n" +
            "{\"mAddress\":\"user37@logistics.example\",\"mPersonal\":\"用户37\"},\n" +
            "{\"mAddress\":\"user38@company.example\",\"mPersonal\":\"用户38\"},\n" +
            "{\"mAddress\":\"user39@company.example\",\"mPersonal\":\"用户39\"},\n" +
            "{\"mAddress\":\"user40@logistics.example\",\"mPersonal\":\"用户40\"},\n" +
            "{\"mAddress\":\"user41@company.example\",\"mPersonal\":\"用户41\"},\n" +
            "{\"mAddress\":\"user42@company.example\",\"mPersonal\":\"用户42\"},\n" +
            "{\"mAddress\":\"user43@company.example\",\"mPersonal\":\"用户43\"},\n" +
            "{\"mAddress\":\"user44@company.example\",\"mPersonal\":\"用户44\"},\n" +
            "{\"mAddress\":\"user45@company.example\",\"mPersonal\":\"用户45\"},\n" +
            "{\"mAddress\":\"user46@company.example\",\"mPersonal\":\"用户46\"},\n" +
            "{\"mAddress\":\"user47@company.example\",\"mPersonal\":\"用户47\"},\n" +
            "{\"mAddress\":\"user48@company.example\",\"mPersonal\":\"用户48\"},\n" +
            "{\"mAddress\":\"user49@company.example\",\"mPersonal\":\"用户49\"},\n" +
            "{\"mAddress\":\"user50@company.example\",\"mPersonal\":\"用户50\"},\n" +
            "{\"mAddress\":\"user51@company.example\",\"mPersonal\":\"用户51\"},\n" +
            "{\"mAddress\":\"user52@company.example\",\"mPersonal\":\"用户52\"},\n" +
            "{\"mAddress\":\"user53@company.example\",\"mPersonal\":\"用户53\"},\n" +
            "{\"mAddress\":\"user54@company.example\",\"mPersonal\":\"用户54\"},\n" +
            "{\"mAddress\":\"user55@company.example\",\"mPersonal\":\"用户55\"},\n" +
            "{\"mAddress\":\"user56@company.example\",\"mPersonal\":\"用户56\"},\n" +
            "{\"mAddress\":\"user57@company.example\",\"mPersonal\":\"用户57\"},\n" +
            "{\"mAddress\":\"user58@company.example\",\"mPersonal\":\"用户58\"},\n" +
            "{\"mAddress\":\"user59@company.example\",\"mPersonal\":\"用户59\"},\n" +
            "{\"mAddress\":\"user60@company.example\",\"mPersonal\":\"用户60\"},\n" +
            "{\"mAddress\":\"user61@company.example\",\"mPersonal\":\"用户61\"},\n" +
            "{\"mAddress\":\"user62@company.example\",\"mPersonal\":\"用户62\"},\n" +
            "{\"mAddress\":\"user63@company.example\",\"mPersonal\":\"用户63\"},\n" +
            "{\"mAddress\":\"user64@company.example\",\"mPersonal\":\"用户64\"},\n" +
            "{\"mAddress\":\"user65@company.example\",\"mPersonal\":\"用户65\"},\n" +
            "{\"mAddress\":\"user66@company.example\",\"mPersonal\":\"用户66\"},\n" +
            "{\"mAddress\":\"user67@company.example\",\"mPersonal\":\"用户67\"},\n" +
            "{\"mAddress\":\"user69@dev.example\",\"mPersonal\":\"用户69\"},\n" +
            "{\"mAddress\":\"user70@dev.example\",\"mPersonal\":\"用户70\"},\n" +
            "{\"mAddress\":\"user68@company.example\",\"mPersonal\":\"用户68\"}]";


    /**
     * Returns, in array order, each entry of datas that contains key as a case-sensitive
     * substring, with no trimming or normalizing. For example, key "logistics" yields user06,
     * user21, user23, user24, user37 and user40. An empty key matches every entry, and a null key
     * throws NullPointerException from String.contains.
     */
    public static List<String> matches(String key) {
        List<String> adds = new ArrayList<>();
        for (String item : datas) {
            if (item.contains(key))
                adds.add(item);
        }
        // Never null; a key that matches nothing gives an empty list.
        return adds;
    }


    /**
     * Parses address_json again on each call, with a new Gson instance, so each caller gets its
     * own array and can modify it without affecting others.
     */
    public static Address[] getAddress() {
        return new Gson().fromJson(address_json, Address[].class);
    }

    /**
     * Reads every contact row that ContactsProvider returns for the default account and turns each
     * name and address pair into an Address. The account in the URI is the one stored under the
     * defaultAccountUuid preference. The result is never null: a null cursor, no rows or any
     * exception yields whatever was collected up to that point, possibly an empty array.
     */
    public static Address[] getAllAddress(Context context, String accountUuid, String SendAddress) {

        // Appending an empty string turns the provider's content URI into its string form, so that
        // path segments can be added to it.
        String url = ContactsProvider.CONTENT_URI + "";

        // When no default account is stored, this returns null, and string concatenation then puts
        // the literal text null into the path.
        String uuid = Preferences.getPreferences(context).storage().getString("defaultAccountUuid", null);
        // Builds the path <content uri>/account/<uuid>/all/@ from the stored uuid.
        Uri uri = Uri.parse(url + "/account/" + uuid + "/all/@");

        Cursor cursor = null;

        List<Address> adds = new ArrayList<>();
        try {
            // No projection, selection, arguments or sort order is passed, so every column and row
            // the provider gives for the path is read.
            cursor = context.getContentResolver()
                    .query(uri,
                            null,
                            null,
                            null ,
                            null);

            // A null cursor and an empty cursor both end here with an empty array; moveToFirst
            // also places the cursor on the first row for the loop below.
            if (cursor == null || !cursor.moveToFirst()) {
                return adds.toArray(new Address[adds.size()]);
            }

            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row; a plain while over moveToNext would skip that row.
            do {
                // getColumnIndex returns -1 when a column is absent, and getString with -1 then
                // throws, which the catch below turns into a partial result.
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                Address add = new Address(address, name);
                adds.add(add);
            } while (cursor.moveToNext());

            return adds.toArray(new Address[adds.size()]);
        } catch (Exception e) {
            // Any failure, including one partway through the rows, returns the addresses read
            // before it instead of propagating.
            return adds.toArray(new Address[adds.size()]);
        } finally {
            // Runs on every path, including the returns inside try and catch, so the cursor is
            // closed whichever way the method exits.
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Converts a JSON array string into a list of cls by deserializing each element on its own,
     * which avoids needing a generic type token for List<T>. An empty array gives an empty list.
     * Malformed JSON throws from the parser, and valid JSON that is not an array throws
     * IllegalStateException from getAsJsonArray; neither is caught here.
     */
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        Gson gson = new Gson();
        ArrayList<T> objects = new ArrayList<>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            // Each element's members are mapped by name onto the fields of cls.
            objects.add(gson.fromJson(elem, cls));
        }

        return objects;
    }
}
