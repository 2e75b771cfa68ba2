package app.data.model;

/** One disc of a multi-disc game: its number, address, md5 and size. */
public final class Disc {
    public final int index;
    public final String url;
    public final String md5;
    public final long size;

    public Disc(int index, String url, String md5, long size) {
        this.index = index;
        this.url = url;
        this.md5 = md5;
        this.size = size;
    }
}
