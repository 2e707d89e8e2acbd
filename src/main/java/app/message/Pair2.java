/*
 * Holds one key/value string pair, built either from a JSON object or by restoring it from an
 * Android Parcel. The Parcel constructor reads BaseMessage's fields first, then key, then value,
 * which matches the order writeToParcel writes them. fromJsonArray turns each object in an array
 * into a pair. equals and hashCode compare only key and value.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Pair2 extends BaseMessage implements Parcelable
{
	/**
	 * Parcelable needs this creator; createFromParcel delegates to the Parcel constructor.
	 */
	public static final Creator<Pair2> CREATOR = new Creator<Pair2>()
	{
		@Override
		public Pair2 createFromParcel(Parcel source)
		{
			return new Pair2(source);
		}

		@Override
		public Pair2[] newArray(int size)
		{
			return new Pair2[size];
		}
	};

	private final String key;
	private final String value;


	public Pair2(Parcel parcel)
	{
		super(parcel);

		key = parcel.readString();
		value = parcel.readString();
	}


	// The object's first key is taken as the pair's key
	public Pair2(JSONObject jsonObject) throws JSONException
	{
		super(jsonObject);

		// An object with no members is rejected with a JSONException.
		// Further members are ignored.
		if (jsonObject.length() == 0)
		{
			throw new JSONException("Pair object has no members");
		}
		key = jsonObject.keys().next();
		value = jsonObject.getString(key);
	}


	public static List<Pair2> fromJsonArray(JSONArray jsonArray) throws JSONException
	{
		List<Pair2> pairs = new ArrayList<Pair2>();

		// An element that is not an object, or an object with no members, makes the whole call
		// throw JSONException, and no partial list is returned.
		for (int i = 0; i < jsonArray.length(); i++)
		{
			JSONObject jsonObject = jsonArray.getJSONObject(i);

			pairs.add(new Pair2(jsonObject));
		}

		return pairs;
	}


	@Override
	public int describeContents()
	{
		return 0;
	}


	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || o.getClass() != Pair2.class)
		{
			return false;
		}

		Pair2 the = (Pair2)o;

		// Only key and value decide equality, and a null field equals only a null field.
		if (key != null ? !key.equals(the.key) : the.key != null)
		{
			return false;
		}
		return value != null ? value.equals(the.value) : the.value == null;
	}


	@Override
	public int hashCode()
	{
		// This is the usual 31-multiplier hash: a key hash of 1 and a value hash of 2 give 31 * 1
		// + 2 = 33.
		int result = key != null ? key.hashCode() : 0;
		result = 31 * result + (value != null ? value.hashCode() : 0);
		return result;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Superclass data is written first, and the Parcel constructor reads it back in this same
		// order.
		super.writeToParcel(dest, flags);
		dest.writeString(key);
		dest.writeString(value);
	}


	public String getKey()
	{
		return key;
	}


	public String getValue()
	{
		return value;
	}
}
