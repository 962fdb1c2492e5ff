"""Rewrites Android library res for Debian's aapt v1, which rejects some aapt2-only forms.

  aar_res_filter.py OUT RES...        copies each RES (an AAR's res dir) to OUT/<aar>/res, rewritten
  aar_res_filter.py --ids-only OUT RES   writes OUT/res/values/ids.xml declaring every @id/x that RES uses

Rewrites: <id name=x/> -> <item type="id">; <macro> removed and @macro/ uses inlined; repeated <attr> in a
declare-styleable dropped; format on android: attrs dropped; every @id/x declared up front; percent dimens as fractions.
"""
import os, re, shutil, sys

ID_USE = re.compile(r'"@id/([A-Za-z0-9_.]+)"')


def ids_file(ids, out_values):
    os.makedirs(out_values, exist_ok=True)
    with open(os.path.join(out_values, 'zz_filter_ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write('</resources>\n')


def xml_files(res):
    for root, _, files in os.walk(res):
        for n in files:
            if n.endswith('.xml'):
                yield os.path.join(root, n)


def used_ids(res):
    ids = set()
    for p in xml_files(res):
        ids.update(ID_USE.findall(open(p, encoding='utf-8').read()))
    return ids


def fix_styleables(text):
    def one(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*name="([^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, text, flags=re.S)


def main(argv):
    if argv[0] == '--ids-only':
        out, res = argv[1], argv[2]
        ids_file(used_ids(res) if os.path.isdir(res) else set(), os.path.join(out, 'res', 'values'))
        return
    out, dirs = argv[0], argv[1:]
    shutil.rmtree(out, ignore_errors=True)
    macros = {}
    for res in dirs:
        for p in xml_files(res):
            for k, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(p, encoding='utf-8').read(), re.S):
                macros[k] = v.strip()

    def macro(v, depth=0):
        m = re.fullmatch(r'@macro/(.+)', v)
        return macro(macros.get(m.group(1), v), depth + 1) if m and depth < 20 else v

    for res in dirs:
        if not os.path.isdir(res):
            continue
        name = os.path.basename(os.path.dirname(res.rstrip('/')))
        dst = os.path.join(out, name, 'res')
        shutil.copytree(res, dst)
        for p in xml_files(dst):
            t = open(p, encoding='utf-8').read()
            o = t
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
            t = re.sub(r'@macro/[A-Za-z0-9_.]+', lambda m: macro(m.group(0)), t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
            t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            if '<declare-styleable' in t:
                t = fix_styleables(t)
            if t != o:
                open(p, 'w', encoding='utf-8').write(t)
        ids_file(used_ids(dst), os.path.join(dst, 'values'))


if __name__ == '__main__':
    main(sys.argv[1:])
