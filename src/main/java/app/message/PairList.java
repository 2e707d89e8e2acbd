/*
 * Parses a payload whose JSON holds an array of pair objects into a list of Pair2, and can
 * round-trip through an Android Parcel. The JSON constructor reports a missing or malformed array
 * as a ThreeDsException with DATA_ELEMENT_MISSING, and it rejects an empty array the same way. A
 * list built from JSON therefore holds at least one pair. The Parcel path writes and reads the
 * list after PayloadBase's own data.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.ThreeDsException;
import atd.enums.ErrorCode;
import atd.strings.StringDecoder;

public final class PairList extends PayloadBase
{
	public static final Parcelable.Creator<PairList> CREATOR = new Parcelable.Creator<PairList>()
	{
		@Override
		public PairList createFromParcel(Parcel source)
		{
			return new PairList(source);
		}

		@Override
		public PairList[] newArray(int size)
		{
			return new PairList[size];
		}
	};

	private final List<Pair2> pairs;


	public PairList(Parcel parcel)
	{
		super(parcel);

		// createTypedArrayList rebuilds each Pair2 through Pair2.CREATOR, reading back the list
		// that writeTypedList wrote.
		pairs = parcel.createTypedArrayList(Pair2.CREATOR);
	}


	public PairList(JSONObject jsonObject) throws ThreeDsException
	{
		super(jsonObject);

		try
		{
			pairs = Pair2.fromJsonArray(jsonObject.getJSONArray(StringDecoder.decode(-103121956478504L)));
		}
		catch (JSONException e)
		{
			// Any JSONException from Pair2, such as an element with no members, is reported the
			// same way as a missing array.
			throw new ThreeDsException(StringDecoder.decode(-102877143342632L), e,
				ErrorCode.DATA_ELEMENT_MISSING);
		}

		// An empty list counts as a missing element
		if (pairs.isEmpty())
		{
			throw new ThreeDsException(StringDecoder.decode(-102967337655848L),
				ErrorCode.DATA_ELEMENT_MISSING);
		}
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
		if (o == null || o.getClass() != PairList.class)
		{
			return false;
		}
		// Equality needs matching PayloadBase state as well as equal pair lists in the same order.
		if (!super.equals(o))
		{
			return false;
		}

		PairList the = (PairList)o;

		return pairs != null ? pairs.equals(the.pairs) : the.pairs == null;
	}


	@Override
	public int hashCode()
	{
		int result;
		// Combines the superclass hash with the list hash: a superclass hash of 2 and a list hash
		// of 5 give 2 * 31 + 5 = 67.
		result = super.hashCode() * 31;
		result += pairs != null ? pairs.hashCode() : 0;
		return result;
	}


	public List<Pair2> getPairs()
	{
		// Returns the internal list itself, so changes a caller makes to it are seen by this
		// object.
		return pairs;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeTypedList(pairs);
	}
}
