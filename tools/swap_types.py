#!/usr/bin/env python3
"""Swap two resource type ids of package 0x7f in a packaged resource table (resources.ap_).

aapt v1 insists that type 0x01 is 'attr' ("First type is not attr!"), while an aapt2-made
R.java may give 0x01 to 'anim'. Build with the non-attr type pinned at another free type id B,
then swap 0x01 <-> B everywhere ids are stored:
  resources.arsc: the package's type-name pool (offsets of entries A-1, B-1), the id byte of
  every typeSpec/type chunk, every Res_value reference/attribute, every bag's parent and keys;
  every compiled XML (manifest, layouts, drawables ...): the resource map and attribute values;
  R.txt (text ids).

  swap_types.py <resources.ap_> <R.txt> <typeA> <typeB>
"""
import re, struct, sys, zipfile, shutil

PKG = 0x7f
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def make_swap(a, b):
    ha, hb = (PKG << 8) | a, (PKG << 8) | b

    def sw(v):
        hi = v >> 16
        if hi == ha:
            return (hb << 16) | (v & 0xFFFF)
        if hi == hb:
            return (ha << 16) | (v & 0xFFFF)
        return v
    return sw


def fix_value(buf, off, sw):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32"""
    dtype = buf[off + 3]
    if dtype in REF_TYPES:
        (data,) = struct.unpack_from("<I", buf, off + 4)
        struct.pack_into("<I", buf, off + 4, sw(data))


def fix_ref(buf, off, sw):
    (v,) = struct.unpack_from("<I", buf, off)
    struct.pack_into("<I", buf, off, sw(v))


def fix_table(buf, a, b):
    sw = make_swap(a, b)
    ctype, hsize, size = struct.unpack_from("<HHI", buf, 0)
    assert ctype == 0x0002, "not a resource table"
    pos = hsize
    while pos < size:
        ctype, hsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            fix_package(buf, pos, sw, a, b)
        pos += csize


def fix_package(buf, start, sw, a, b):
    _, hsize, psize = struct.unpack_from("<HHI", buf, start)
    (pid,) = struct.unpack_from("<I", buf, start + 8)
    if pid != PKG:
        return
    (type_strings,) = struct.unpack_from("<I", buf, start + 8 + 4 + 256)
    # type name pool: swap the offsets of names a-1 and b-1
    sp = start + type_strings
    _, sp_hsize, _ = struct.unpack_from("<HHI", buf, sp)
    count = struct.unpack_from("<I", buf, sp + 8)[0]
    assert max(a, b) <= count, "type pool too short"
    oa, ob = sp + sp_hsize + 4 * (a - 1), sp + sp_hsize + 4 * (b - 1)
    va, vb = struct.unpack_from("<I", buf, oa)[0], struct.unpack_from("<I", buf, ob)[0]
    struct.pack_into("<I", buf, oa, vb)
    struct.pack_into("<I", buf, ob, va)

    pos = start + hsize
    end = start + psize
    while pos < end:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype in (0x0201, 0x0202):  # type, typeSpec: id byte right after the chunk header
            tid = buf[pos + 8]
            if tid == a:
                buf[pos + 8] = b
            elif tid == b:
                buf[pos + 8] = a
        if ctype == 0x0201:
            fix_type_chunk(buf, pos, sw)
        pos += csize


def fix_type_chunk(buf, pos, sw):
    _, hsize, csize = struct.unpack_from("<HHI", buf, pos)
    flags = buf[pos + 9]
    assert flags == 0, "sparse/compact type chunks are not made by aapt v1"
    entry_count, entries_start = struct.unpack_from("<II", buf, pos + 12)
    for i in range(entry_count):
        (eo,) = struct.unpack_from("<I", buf, pos + hsize + 4 * i)
        if eo == 0xFFFFFFFF:
            continue
        e = pos + entries_start + eo
        esize, eflags = struct.unpack_from("<HH", buf, e)
        if eflags & 0x0001:  # complex: ResTable_map_entry
            parent, count = struct.unpack_from("<II", buf, e + 8)
            fix_ref(buf, e + 8, sw)
            m = e + esize
            for _ in range(count):
                fix_ref(buf, m, sw)        # ResTable_map.name (an attr id for styles)
                fix_value(buf, m + 4, sw)  # ResTable_map.value
                m += 12
        else:
            fix_value(buf, e + esize, sw)


def fix_xml(buf, sw):
    ctype, hsize, size = struct.unpack_from("<HHI", buf, 0)
    assert ctype == 0x0003
    pos = hsize
    while pos < size:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:  # resource map: attr id per attribute-name string
            for o in range(pos + chsize, pos + csize, 4):
                fix_ref(buf, o, sw)
        elif ctype == 0x0102:  # start element
            ext = pos + chsize
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                at = ext + attr_start + i * attr_size
                fix_value(buf, at + 12, sw)
        elif ctype == 0x0104:  # cdata
            fix_value(buf, pos + chsize + 4, sw)
        pos += csize


def swap_apk(apk, a, b):
    sw = make_swap(a, b)
    tmp = apk + ".swap"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == "resources.arsc":
                buf = bytearray(data)
                fix_table(buf, a, b)
                data = bytes(buf)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                buf = bytearray(data)
                fix_xml(buf, sw)
                data = bytes(buf)
            zout.writestr(info, data)
    shutil.move(tmp, apk)


def swap_r_txt(path, a, b):
    sw = make_swap(a, b)
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"0x7f[0-9a-fA-F]{6}", lambda m: "0x%08x" % sw(int(m.group(0), 16)), text)
    open(path, "w", encoding="utf-8").write(text)


if __name__ == "__main__":
    apk, r_txt, a, b = sys.argv[1], sys.argv[2], int(sys.argv[3], 0), int(sys.argv[4], 0)
    swap_apk(apk, a, b)
    swap_r_txt(r_txt, a, b)
