// Stand-in for Firebase In-App Messaging campaign holder; compile-only.
package campaigns;

public class CampaignHolder {
    public Object campaign;

    public Object getCampaign() { return campaign; }
}
