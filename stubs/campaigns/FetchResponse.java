// Stand-in for Firebase In-App Messaging (FetchEligibleCampaignsResponse): its messages; compile-only.
package campaigns;

import java.util.ArrayList;
import java.util.List;

public class FetchResponse {
    public final List messages = new ArrayList();

    public List getMessages() { return messages; }
}
