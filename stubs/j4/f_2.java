// Stand-in for Play services availability (GooglePlayServicesUtilLight, short name): a = the services version code asked for.
package j4;

public final class f_2 {
    public static final int a = 12451000;

    private f_2() {}
}
