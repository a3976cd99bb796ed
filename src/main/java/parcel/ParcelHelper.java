package parcel;

public class ParcelHelper {
    public static int marker;
}
