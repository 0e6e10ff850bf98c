/*
 * Gson deserializer for the CommonData reply envelope. It copies status and msg, copies is_pay and
 * resume when present, and fills data only for a successful reply. An empty payload turns status
 * to false, so callers can test one flag for "failed or nothing to show". Input that is not a JSON
 * object gives a CommonData with default fields.
 */
package me.work.pay.congmingpay.app.converter;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public class ResultJsonDeser implements JsonDeserializer<CommonData<?>> {
    @Override
    public CommonData<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        CommonData response = new CommonData<>();

        //返回的可能不是对象，所以这里要判断一下类型
        if(json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            // status and msg are required: if either key is absent, get returns null and the getAs
            // call throws.
            boolean status = jsonObject.get("status").getAsBoolean();
            response.status = status;

            String msg = jsonObject.get("msg").getAsString();
            response.msg = msg;
            if (jsonObject.has("is_pay")) response.is_pay = jsonObject.get("is_pay").getAsInt();
            if (jsonObject.has("resume")) response.resume = jsonObject.get("resume").getAsInt();

            if(status){
                JsonElement data = jsonObject.get("data");
                // A missing data key is treated like JSON null, so it falls into the empty case
                // below.
                String dataStr = data == null ? "null" : data.toString();
                // Quotes are stripped first so an empty JSON string counts as empty: for
                // {"status":true,"msg":"ok","data":""} dataStr is two quote marks, becomes empty,
                // and status ends up false with data left unset.
                if (TextUtils.isEmpty(dataStr.replace("\"","")) ||  "[]".equals(dataStr) ||
                        "{}".equals(dataStr) || "null".equals(dataStr)){

                    response.status = false;
                }
                else {
                    // typeOfT is parameterized, e.g. CommonData<User>; a raw CommonData reads data
                    // as plain JSON values (a JSON string stays a String).
                    Type dataType = typeOfT instanceof ParameterizedType ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0] : Object.class;
                    // The data node is read again from the object and turned into the element type
                    // that was chosen above.
                    Object dataObject = context.deserialize(jsonObject.get("data"), dataType);

                    response.data = dataObject;
                }

            }
        }

        return response;
    }
}
