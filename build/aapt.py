#!/usr/bin/env python3
"""Build step for the Maven build: unpacks each AAR in target/aars, puts its classes.jar into target/classes, then
runs Debian's aapt once over the app's and the AARs' resources, writing R.java for the app and for
every library package, and the resource APK target/app.ap_ that Robolectric loads.
Arguments: the target directory and framework-res.apk."""
import os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aars, res_copies = os.path.join(target, 'aars'), os.path.join(target, 'aar-res')
shutil.rmtree(res_copies, ignore_errors=True)
res_args, packages = [], []


def styleable(match):
    # Debian's aapt refuses a format on an android: attr and an attr listed twice in one styleable.
    seen = set()

    def attr(element):
        text = element.group(0)
        name = re.search(r'name="([^"]+)"', text).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return re.sub(r'\s+format="[^"]*"', '', text) if name.startswith('android:') else text

    return re.sub(r'<attr\b[^>]*/>|<attr\b.*?</attr>', attr, match.group(0), flags=re.S)


for file in sorted(f for f in os.listdir(aars) if f.endswith('.aar')):
    name, aar = file[:-4], os.path.join(aars, file[:-4])
    shutil.rmtree(aar, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(aars, file)) as archive:
        archive.extractall(aar)
    classes = os.path.join(aar, 'classes.jar')
    if os.path.exists(classes):
        with zipfile.ZipFile(classes) as jar:
            jar.extractall(os.path.join(target, 'classes'),
                           [n for n in jar.namelist()
                            if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
    with open(os.path.join(aar, 'AndroidManifest.xml')) as manifest:
        packages.append(re.search(r'package="([^"]+)"', manifest.read()).group(1))
    res = os.path.join(aar, 'res')
    if not os.path.isdir(res):
        continue
    copy = os.path.join(res_copies, name)
    shutil.copytree(res, copy)
    for folder, _, files in os.walk(copy):
        for file in files:
            if not file.endswith('.xml'):
                continue
            path = os.path.join(folder, file)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            new = re.sub(r'<id name=', '<item type="id" name=', text)
            new = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, new, flags=re.S)
            if os.path.basename(folder).startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)
    res_args += ['-S', copy]

generated = os.path.join(target, 'generated-sources', 'r')
os.makedirs(generated, exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
                '-S', os.path.join(base, 'src', 'main', 'res'), *res_args, '-I', framework,
                '-J', generated, '--extra-packages', ':'.join(packages),
                '-F', os.path.join(target, 'app.ap_')], check=True)
