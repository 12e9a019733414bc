// Stand-in for the In-App Messaging banner binding: compile-only.
package binding;

public class BannerBinding extends MessageBinding { }
