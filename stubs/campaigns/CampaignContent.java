// Stand-in for Firebase In-App Messaging campaign content holder; compile-only.
package campaigns;

public class CampaignContent {
    public Object content;

    public Object getContent() { return content; }
}
