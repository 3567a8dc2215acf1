// Stand-in for media3-common C's DRM scheme UUIDs.
package unnamed;

import java.util.UUID;

public final class DrmUuids {
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID COMMON_PSSH_UUID = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);
}
