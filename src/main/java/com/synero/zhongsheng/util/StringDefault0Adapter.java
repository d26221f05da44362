/*
 * Gson serializer and deserializer for String fields: reading returns an empty string for empty
 * input and the text form of the element otherwise; writing wraps the string in a JSON primitive.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class StringDefault0Adapter implements JsonSerializer<String>,JsonDeserializer<String>{
 
	  @Override
	public String deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// Any exception from this empty check is swallowed, so the element falls through to the
		// conversion below.
		try{
	    	 if(TextUtils.isEmpty(json.getAsString())){
	    		 return "";
	    	 }
	    	 if(TextUtils.isEmpty(json.getAsString())){
	    		 return "";
	    	 }
	     }catch(Exception e){
	    	 
	     }
		 try {                    
			   // A numeric or boolean primitive comes back as its text, such as 5 as "5".
			   return json.getAsString();                              
			  } catch (NumberFormatException e) {                    
			   throw new JsonSyntaxException(e);                    
			  }                  
	}

	@Override
	public JsonElement serialize(String src, Type typeOfSrc,
			JsonSerializationContext context) {  
		return new JsonPrimitive(src);
	}}
